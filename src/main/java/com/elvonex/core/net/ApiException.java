/*
 * A checked exception that carries a cause and a public integer code; the constructor leaves the
 * public message field null.
 */
package com.elvonex.core.net;

public class ApiException extends Exception {
    public int code;
    public String message;
    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
