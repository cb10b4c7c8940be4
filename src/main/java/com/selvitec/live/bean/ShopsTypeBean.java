/*
 * Plain data holder with one public name field and no behavior.
 */
package com.selvitec.live.bean;

public class ShopsTypeBean {
    /**
     * 类型名称
     */
    public String name;
}
