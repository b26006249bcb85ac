/*
 * Request body for a message code: the mobile number and an int type, both set by the constructor.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class GetMsgCodeParam implements Serializable {
    public String mobile;
    public int type;

    public GetMsgCodeParam(String mobile, int type) {
        this.mobile = mobile;
        this.type = type;
    }
}
