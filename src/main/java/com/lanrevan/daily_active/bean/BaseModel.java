/*
 * Holds a server reply's success flag and its typed payload, readable through getters only.
 */
package com.lanrevan.daily_active.bean;

/**
 * A server reply: {"success":true,"data":{...}}.
 */
public class BaseModel<T> {
    private boolean success;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
