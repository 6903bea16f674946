/*
 * Wraps a list of SubProjectBean entries, read through one getter that may return null.
 */
package com.misatix.mzmanager.app.subprojects.bean;

import java.util.List;

/**
 * 项目详情中的参建单位列表
 */
public class ProjectInfoBean {

    private List<SubProjectBean> subContractors;

    public List<SubProjectBean> getSubContractors() {
        return subContractors;
    }
}
