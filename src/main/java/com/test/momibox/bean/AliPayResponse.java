/*
 * Holds a server reply to a payment request: status and msg, plus an inner AliPay carrying the pay
 * string and the order number. Both toString methods print every field for logging.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class AliPayResponse implements Serializable {
    public String status;
    public String msg;
    public AliPay data;

    public class AliPay implements Serializable {
        public String pay;
        public String order_sn;

        @Override
        public String toString() {
            return "AliPay{" +
                    "pay='" + pay + '\'' +
                    ", order_sn='" + order_sn + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AliPayResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
