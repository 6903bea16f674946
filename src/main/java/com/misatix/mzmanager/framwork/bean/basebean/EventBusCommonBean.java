/*
 * Event object carrying an int type and an optional payload; the one-argument constructor leaves
 * value null, so receivers should check the type before reading it.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

/**
 * EventBus 通用事件：type 1 项目/角色已切换；type 2 人员头像已更新(value 为新头像 url)
 */
public class EventBusCommonBean {

    private int type;
    private Object value;

    public EventBusCommonBean(int type) {
        this.type = type;
    }

    public EventBusCommonBean(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
