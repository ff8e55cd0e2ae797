/*
 * Callback contract that receives a message code, two int arguments and an optional payload.
 */
package com.selritra.runtime.message;

public interface MessageCallback {
    void handleMessage(int what, int arg1, int arg2, Object payload);
}
