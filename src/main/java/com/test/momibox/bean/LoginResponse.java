/*
 * Models the reply to a login or code request: a status code string, a message, and a nested Data
 * block with the user id, IM name and signature, token and profile fields. The outer toString
 * embeds Data's toString, so one call prints the whole reply. Status stays a String, so callers
 * compare it with text such as "200", not with an int.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    /**
     * 200 验证码发送成功
     * 201 该手机号已注册
     * 202 该手机号未注册
     * 500 验证码发送失败
     * 501 验证码有误
     * 503 手机号有误
     * 200 登录成功并返回用户信息
     */
    public String status;
    /**
     * Message text that goes with status.
     */
    public String msg;
    /**
     * Null when the reply carries no user block, and toString then prints data=null.
     */
    public Data data;

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing LoginResponse and
     * cannot be built without one.
     */
    public class Data implements Serializable {
        public int uid;
        public String im_username;
        public int is_first;
        public String usersign;
        public String token;
        public String nickname;
        public String mobile;
        public String head_picture;

        @Override
        public String toString() {
            // Prints the fields in its own order, with mobile second, not in declaration order.
            return "Data{" +
                    "uid=" + uid +
                    ", mobile='" + mobile + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", head_picture='" + head_picture + '\'' +
                    ", token='" + token + '\'' +
                    ", im_username='" + im_username + '\'' +
                    ", usersign='" + usersign + '\'' +
                    ", is_first=" + is_first +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
