/*
 * Plain holder pairing a display name with a selection flag.
 */
package com.selvitec.live.bean;

public class DuihuanGvBean {
    public String name;
    public boolean isCheck;
}
