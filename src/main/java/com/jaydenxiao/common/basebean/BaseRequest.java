/*
 * Holds a single string payload, param_body, in a serializable request object; toString renders it
 * as BaseRequest{param_body='...'}.
 */
package com.jaydenxiao.common.basebean;

import java.io.Serializable;

/**
 * 公共请求参数实体
 */
public class BaseRequest implements Serializable {

    public String param_body;

    public BaseRequest(String param_body) {
        this.param_body = param_body;
    }

    @Override
    public String toString() {
        return "BaseRequest{" +
                "param_body='" + param_body + '\'' +
                '}';
    }
}
