/*
 * Serializable reply envelope carrying status, phrase, msg and a payload of type T, with success()
 * reading the status code.
 */
package com.jaydenxiao.common.basebean;

import java.io.Serializable;

/**
 * 返回的公共参数
 * {
 * "status":"1",
 * "msg" :"password is refuse",
 * "phrase":"error",
 * "data" : {  }
 * }
 *
 */
public class BaseResponse<T> implements Serializable {
    public String status;
    public String phrase;
    public T data;
    public String msg;

    /**
     * Only the exact string "1" counts as success; a null or any other status gives false, and
     * calling equals on the literal avoids dereferencing a null status.
     */
    public boolean success() {
        return "1".equals(status);
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "status='" + status + '\'' +
                ", phrase='" + phrase + '\'' +
                ", data=" + data +
                '}';
    }

}
