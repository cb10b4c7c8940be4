package com.hn.library.base;

/**
 * An event on EventBus: its type, which subscribers tell apart, and the object it carries.
 */
public class EventBusBean {
    private final String type;
    private final Object obj;

    public EventBusBean(String type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public String getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }
}
