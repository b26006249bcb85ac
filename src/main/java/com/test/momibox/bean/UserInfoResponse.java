/*
 * Models the user info reply: status, message, and a UserInfo block with the id, phone, profile
 * text and the IM name and signature. The IM fields match those in TencentIm and
 * LoginResponse.Data by name. The outer toString prints the whole block.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class UserInfoResponse implements Serializable {
    /**
     * status : 200
     * msg : 获取用户信息成功
     * data : {"uid":"","mobile":"","nickname":"","head_picture":"","sex":"","birthday":"","signature":"","im_username":"","usersign":""}
     */

    public String status;
    public String msg;
    /**
     * Null when the reply has no user block.
     */
    public UserInfo data;

    public class UserInfo implements Serializable {
        /**
         * An int id, while the profile fields are Strings.
         */
        public int uid;
        public String mobile;
        public String nickname;
        public String head_picture;
        //        -1 保密 0 男性 ，1 女性
        public String sex;
        /**
         * Birthday as text, not parsed here.
         */
        public String birthday;
        public String signature;
        /**
         * The same name and type as TencentIm.im_username.
         */
        public String im_username;
        /**
         * The same name and type as TencentIm.usersign.
         */
        public String usersign;

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid=" + uid +
                    ", mobile='" + mobile + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", head_picture='" + head_picture + '\'' +
                    ", sex='" + sex + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", signature='" + signature + '\'' +
                    ", im_username='" + im_username + '\'' +
                    ", usersign='" + usersign + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
