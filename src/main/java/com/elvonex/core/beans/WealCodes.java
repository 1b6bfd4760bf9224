package com.elvonex.core.beans;

import java.util.ArrayList;

/**
 * The welfare-centre envelope ({@code app/fuli}): the function entries in {@code data} and the
 * top row in {@code topdata}. Written in Java for the same reasons as {@link Code}.
 */
public class WealCodes<T> {
    public int code;
    public String message = "";
    public ArrayList<T> data = new ArrayList<>();
    public ArrayList<T> topdata = new ArrayList<>();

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

    public ArrayList<T> getTopdata() {
        return topdata;
    }

    public void setTopdata(ArrayList<T> topdata) {
        this.topdata = topdata;
    }

    @Override
    public String toString() {
        return "WealCodes{code=" + code + ", message='" + message + "', data=" + data
                + ", topdata=" + topdata + "}";
    }
}
