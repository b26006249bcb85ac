/*
 * Models the points notice reply: status, message, and a Data block whose list holds PointNotice
 * entries with id, user id, points, type, time, source message and details. The outer toString
 * walks every entry through List.toString.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class PointNoticeResponse implements Serializable {

    /**
     * status : 200
     * msg : 获取积分通知成功
     * data : {"list":[{"id":"","uid":"","point":"积分变化","type":"0增加 1消费","add_time":"time","source_msg":"","point_details":""}]}
     */

    public String status;
    public String msg;
    public Data data;

    public class Data implements Serializable {
        /**
         * Notices in the order the server sends them.
         */
        public List<PointNotice> list;

        @Override
        public String toString() {
            return "Data{" +
                    "list=" + list +
                    '}';
        }
    }

    public class PointNotice implements Serializable {
        public int id;
        public int uid;
        /**
         * The points changed, as an int, while type holds the direction.
         */
        public int point;
        /**
         * The sample marks 0 as an increase and 1 as a spend.
         */
        public int type;
        /**
         * The time is text, not parsed here.
         */
        public String add_time;
        public String source_msg;
        public String point_details;

        @Override
        public String toString() {
            return "PointNotice{" +
                    "id=" + id +
                    ", uid=" + uid +
                    ", point=" + point +
                    ", type=" + type +
                    ", add_time='" + add_time + '\'' +
                    ", source_msg='" + source_msg + '\'' +
                    ", point_details='" + point_details + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PointNoticeResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
