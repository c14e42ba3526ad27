package com.ixrotec.common.http;

/**
 * The server's envelope: code (HttpApi.SUCCESS when the call worked), message, and the payload
 * under "result", or under "d" for the endpoints that use that name.
 */
public class HttpResponse<T> {
    public int code;
    public String message;
    public T result;
    public T d;
}
