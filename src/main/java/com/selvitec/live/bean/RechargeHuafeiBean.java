/*
 * name must be an integer string, because RechargeHuafeiAdapter parses it.
 */
package com.selvitec.live.bean;

/**
 * Function: ${话费}
 */
public class RechargeHuafeiBean {
    public String name;
    public boolean isCheck;
}
