/*
 * Models the reply to a points exchange: status and msg, with Data holding a tips string and a
 * points count.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class ExchangePointSucceedResponse implements Serializable {
    public String status;
    public String msg;
    public Data data;

    public class Data implements Serializable {
        public String tips;
        public int points;

        @Override
        public String toString() {
            return "Data{" +
                    "tips='" + tips + '\'' +
                    ", points=" + points +
                    '}';
        }
    }

    /**
     * The printed label is GetPointSucceedResponse rather than this class's name, so search logs
     * for that text.
     */
    @Override
    public String toString() {
        return "GetPointSucceedResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
