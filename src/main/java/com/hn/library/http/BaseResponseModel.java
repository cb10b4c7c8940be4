package com.hn.library.http;

/**
 * The envelope of every answer: c is 0 on success, m is the server's message.
 */
public class BaseResponseModel {
    private int c;
    private String m;

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }
}
