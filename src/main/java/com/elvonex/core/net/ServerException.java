/*
 * An unchecked exception whose public code and message fields start at 0 and null until a caller
 * sets them.
 */
package com.elvonex.core.net;

public class ServerException extends RuntimeException {
    public int code;
    public String message;
}
