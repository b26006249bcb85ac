/*
 * Models a message list reply: status, message, and a Data block whose notice list holds Notice
 * entries with image, title, tips, time and sign text. The outer toString calls Data's, which
 * prints the list through List.toString and so through each Notice's toString.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class MessageListResponse implements Serializable {

    /**
     * status : 200
     * msg : 获取消息列表成功
     * data : {"notice":[{"notice_img":"", "title":"xxxx", "tips":"提示用户点击", "time":"", "sign":"点击消息跳转标识"},{"notice_img":"", "title":"xxxx", "tips":"提示用户点击", "time":"", "sign":"点击消息跳转标识"}]}
     */

    public String status;
    public String msg;
    /**
     * Holds the notice wrapper, mirroring the data object in the sample.
     */
    public Data data;

    /**
     * Inner, non-static class, so each instance needs an enclosing MessageListResponse.
     */
    public class Data implements Serializable {
        /**
         * May be null or empty, and toString then prints notice=null or notice=[].
         */
        public List<Notice> notice;

        @Override
        public String toString() {
            return "Data{" +
                    "notice=" + notice +
                    '}';
        }
    }

    public class Notice implements Serializable {
        public String notice_img;
        public String title;
        public String tips;
        /**
         * Time is kept as text, as in the sample, with no date parsing here.
         */
        public String time;
        public String sign;

        @Override
        public String toString() {
            return "Notice{" +
                    "notice_img='" + notice_img + '\'' +
                    ", title='" + title + '\'' +
                    ", tips='" + tips + '\'' +
                    ", time='" + time + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MessageListResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
