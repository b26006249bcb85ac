/*
 * Holds the IM user name and signature returned for a user, with a toString that prints both.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class TencentIm implements Serializable {
    public String im_username;//返回用户的腾讯IM用户名 后续聊天使用
    public String usersign;//返回用户的腾讯IM用户签名

    @Override
    public String toString() {
        // Prints the signature in full.
        return "TencentIm{" +
                "im_username='" + im_username + '\'' +
                ", usersign='" + usersign + '\'' +
                '}';
    }
}
