/*
 * Wraps any CanSelectInterface item as a selectable row for a popup picker. The item's title and
 * select value are copied into the wrapper, and the item itself is kept as tempBean.
 * toSelectBeanList builds these wrappers in source order, and each selection flag starts false.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

import com.leo.utilspro.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description:使用弹窗控件显示如果Bean未实现此接口，请将Bean实体转换成本类，并实现interface={@link CanSelectInterface}
 */
public class BaseSelectBean<T extends CanSelectInterface> implements Serializable {

    private String title;
    private boolean isSelect;
    private T tempBean;
    private String selectValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BaseSelectBean(String title, T tempBean) {
        this.title = title;
        this.tempBean = tempBean;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public T getTempBean() {
        return tempBean;
    }

    public void setTempBean(T tempBean) {
        this.tempBean = tempBean;
    }


    public static <T extends CanSelectInterface> List<BaseSelectBean<T>> toSelectBeanList(List<T> sourceList) {
        List<BaseSelectBean<T>> targetList = new ArrayList<>();
        // When StringUtil.isNull treats the source list as absent, the result is an empty list,
        // never null.
        if(StringUtil.isNull(sourceList))
            return targetList;

        for (T bean : sourceList) {
            BaseSelectBean<T> item = new BaseSelectBean(bean.getTitle(),bean);
            // The select value is copied once, so later changes on the source bean do not reach
            // this wrapper, whereas getTempBean still returns the bean itself.
            item.setSelectValue(bean.getSelectValue());
            targetList.add(item);
        }
        return targetList;
    }

    public String getSelectValue() {
        return selectValue;
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
    }
}
