/*
 * Models the user's bill list reply: status, message, and a Data block whose orderlist holds
 * MyBill entries with order id, transaction id, amount paid, points, pay type, time and source.
 * Printing the outer object walks down through Data and the list into each MyBill.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class MyBillResponse implements Serializable {

    /**
     * status : 200
     * msg : 获取用户订单列表成功
     * data : {"orderlist":[{"order_id": ,"transaction_id": 商家交易号 ,"pay_money": ,"pay_points": 积分 ,"pay_type": 支付方式 ,"pay_time": 交易时间 ,"source_type": 充值类型 ,"source": "paypal / ...."}]}
     */

    public String status;
    public String msg;
    public Data data;

    public class Data implements Serializable {
        /**
         * Null or empty when there are no orders, which prints as orderlist=null or orderlist=[].
         */
        public List<MyBill> orderlist;

        @Override
        public String toString() {
            return "Data{" +
                    "orderlist=" + orderlist +
                    '}';
        }
    }

    public class MyBill implements Serializable {
        public int order_id;
        /**
         * The transaction id is text, while order_id is an int.
         */
        public String transaction_id;
        /**
         * The money amount is a String and the points are an int, so any sums over pay_money need
         * parsing first.
         */
        public String pay_money;
        public int pay_points;
        public String pay_type;
        /**
         * Pay time is kept as text, with no date parsing here.
         */
        public String pay_time;
        /**
         * source_type is a numeric code, and source is the matching channel name as text.
         */
        public int source_type;
        public String source;

        @Override
        public String toString() {
            return "MyBill{" +
                    "order_id=" + order_id +
                    ", transaction_id='" + transaction_id + '\'' +
                    ", pay_money='" + pay_money + '\'' +
                    ", pay_points=" + pay_points +
                    ", pay_type='" + pay_type + '\'' +
                    ", pay_time='" + pay_time + '\'' +
                    ", source_type=" + source_type +
                    ", source='" + source + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MyBillResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
