package com.misatix.mzmanager.framwork.bean;

import java.util.List;

/**
 * 分页列表 {count, next, previous, results}
 */
public class BasePageBean<T> {

    private List<T> results;

    public List<T> getResults() {
        return results;
    }
}
