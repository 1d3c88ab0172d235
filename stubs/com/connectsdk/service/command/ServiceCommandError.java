package com.connectsdk.service.command;

/**
 * Stand-in for Connect SDK's ServiceCommandError: a failed command, with its code and message.
 */
public class ServiceCommandError extends Error {

    public final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }
}
