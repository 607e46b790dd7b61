package com.selreren.merchant.server;

/** A refused request: the stand-in answers it with this code and msg in the RootData envelope. */
final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
