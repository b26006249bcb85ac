/*
 * Models a payment reply whose Data carries a pay string and an order number together with appid,
 * noncestr, packages, partnerid, prepayid, sign and timestamp, all kept as strings. timestamp
 * stays a String, so any numeric use needs parsing by the reader.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class DeliverPayResponse implements Serializable {
    public String status;
    public String msg;
    public Data data;

    /**
     * One Data shape holds both groups of fields, and any field the reply does not fill stays
     * null.
     */
    public class Data implements Serializable {
        public String pay;
        public String order_sn;
        public String appid;
        public String noncestr;
        public String packages;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;

        @Override
        public String toString() {
            return "Data{" +
                    "pay='" + pay + '\'' +
                    ", order_sn='" + order_sn + '\'' +
                    ", appid='" + appid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", packages='" + packages + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", sign='" + sign + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DeliverPayResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
