package com.elvonex.core.beans;

/**
 * The envelope of a single-object answer: {@code {"code":1,"message":"...","data":{...}}}.
 * Code 1 means success. Written in Java so that callers can read it both as {@code it.code} and
 * {@code it.getCode()}, and so that {@code data} keeps platform nullability.
 */
public class Code<T> {
    /**
     * 0 when the answer has no code, which does not count as success.
     */
    public int code;
    /**
     * Keeps "" when the answer has no message; a JSON null sets null.
     */
    public String message = "";
    /**
     * Null when data is missing or null; check it before use.
     */
    public T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Code{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
