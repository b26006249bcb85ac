/*
 * Models the reply for the user's own home page: status, message, and a MineHome wrapper that
 * holds one User with id, avatar, nickname, sex, age, birthday and signature. Each level's
 * toString calls the next one down, so printing the response prints the user too.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class MineHomeResponse implements Serializable {

    /**
     * status : 200
     * msg : 获取用户信息成功
     * data : {"user":{"uid":1,"head_picture":"https://google.com", "nickname":"xxxx","sex":"","age":"","birthday":"","signature":""}}
     */

    public String status;
    public String msg;
    /**
     * Named data to match the key in the sample, and its type MineHome wraps a single user object.
     */
    public MineHome data;

    public class MineHome implements Serializable {
        /**
         * Null when no user comes back, which prints as user=null.
         */
        public User user;

        @Override
        public String toString() {
            return "MineHome{" +
                    "user=" + user +
                    '}';
        }
    }

    public class User implements Serializable {
        public int uid;
        public String head_picture;
        public String nickname;
        /**
         * sex, age and birthday are all Strings here, matching the empty-string values in the
         * sample.
         */
        public String sex;
        public String age;
        public String birthday;
        public String signature;

        @Override
        public String toString() {
            return "User{" +
                    "uid=" + uid +
                    ", head_picture='" + head_picture + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", sex='" + sex + '\'' +
                    ", age='" + age + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", signature='" + signature + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "MineHomeResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
