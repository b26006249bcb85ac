/*
 * Plain serializable data holder for a payment reply: a status and message string plus a nested
 * WxPay whose public string fields carry the values returned for an order. It has no logic beyond
 * building a readable toString.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class WxPayResponse implements Serializable {

    public String status;
    public String msg;
    public WxPay data;


    @Override
    public String toString() {
        return "WxPayResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner rather than static nested, so each WxPay holds a hidden reference to an enclosing
     * WxPayResponse and must be created through an instance of it.
     */
    public class WxPay implements Serializable{

        public String appid;
        public String noncestr;
        public String packages;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;
        public String order_sn;

        @Override
        public String toString() {
            return "WxPay{" +
                    "appid='" + appid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", packages='" + packages + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", sign='" + sign + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", order_sn='" + order_sn + '\'' +
                    '}';
        }

    }
}
