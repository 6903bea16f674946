/*
 * Contract a bean meets to be shown as a plain picker option.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

/**
 * @description 如果一个对象的显示需求为普通选项，请实现此接口
 */
public interface CanSelectInterface {
    String getTitle();

    String getSelectValue();
}
