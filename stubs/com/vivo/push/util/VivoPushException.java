package com.vivo.push.util;

/** Stand-in for vivo push's VivoPushException. */
public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
