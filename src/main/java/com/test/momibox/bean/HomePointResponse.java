/*
 * Models a home points reply: Data holds pay_points, day_sign and new_user as ints, each 0 until
 * set, and toString prints them all.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class HomePointResponse implements Serializable {
    public String status;
    public String msg;
    public Data data;

    public class Data implements Serializable {
        public int pay_points;
        public int day_sign;
        public int new_user;

        @Override
        public String toString() {
            return "Data{" +
                    "pay_points=" + pay_points +
                    ", day_sign=" + day_sign +
                    ", new_user=" + new_user +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HomePointResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
