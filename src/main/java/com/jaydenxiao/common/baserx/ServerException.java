package com.jaydenxiao.common.baserx;

/**
 * A reply whose status is not "200"; the message is the reply's msg.
 */
public class ServerException extends RuntimeException {

    public ServerException(String msg) {
        super(msg);
    }
}
