/*
 * Mirrors a nested result: data holds totalSize and a list of items, and each item holds one name.
 */
package com.misatix.mzmanager.app.subprojects.bean;

import java.util.List;

/**
 * 信用代码目录查询结果 {data: {totalSize, list: [{jgmc}]}}
 */
public class NetCompanyInfoBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The total reported by the result, which can differ from the size of list.
         */
        private int totalSize;
        private List<Item> list;

        public int getTotalSize() {
            return totalSize;
        }

        public List<Item> getList() {
            return list;
        }
    }

    public static class Item {
        private String jgmc;    //机构名称

        public String getJgmc() {
            return jgmc;
        }
    }
}
