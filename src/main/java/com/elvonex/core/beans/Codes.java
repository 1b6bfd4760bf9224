package com.elvonex.core.beans;

import java.util.ArrayList;

/**
 * The envelope of a list answer: {@code {"code":1,"message":"...","data":[...],"p":2,"max_p":5}}.
 * {@code p} is the page the server served plus one (the page to ask for next) and {@code max_p}
 * the last page. Written in Java for the same reasons as {@link Code}.
 */
public class Codes<T> {
    public int code;
    public String message = "";
    public ArrayList<T> data = new ArrayList<>();
    public int p;
    public int max_p;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getMax_p() {
        return max_p;
    }

    public void setMax_p(int max_p) {
        this.max_p = max_p;
    }

    @Override
    public String toString() {
        return "Codes{code=" + code + ", message='" + message + "', data=" + data + ", p=" + p
                + ", max_p=" + max_p + "}";
    }
}
