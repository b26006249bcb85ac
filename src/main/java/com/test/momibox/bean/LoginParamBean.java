/*
 * Holds the mobile number, code and source type sent for a code-based login, set once through the
 * constructor and printed by toString.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class LoginParamBean implements Serializable {
    public String mobile;
    public String code;
    public int source_type;

    public LoginParamBean(String mobile, String code, int source_type) {
        this.mobile = mobile;
        this.code = code;
        this.source_type = source_type;
    }

    @Override
    public String toString() {
        // A null mobile or code prints as mobile='null' inside the quotes, so the text alone
        // cannot tell a null from the word null.
        return "LoginParamBean{" +
                "mobile='" + mobile + '\'' +
                ", code='" + code + '\'' +
                ", source_type=" + source_type +
                '}';
    }
}
