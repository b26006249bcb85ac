/*
 * Models a reply whose data is a flat list of BoxList entries. Each entry holds an order number,
 * goods fields, an amount, a count, the exchange and evaluate ints, and its shop. toString prints
 * the status, the message and every entry through the nested toString methods.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class BoxListResponse implements Serializable {
    public String status;
    public String msg;
    public List<BoxList> data;

    /**
     * BoxList is static, so an entry can be created or passed on without a BoxListResponse. The
     * inner Shop below differs: it needs an enclosing instance.
     */
    public static class BoxList implements Serializable {
        public String order_sn;
        public int goods_id;
        public String original_img;
        public String goods_name;
        public String goods_content;
        public float money;
        public int number;
        public int exchange;
        public int evaluate;
        public Shop shop;

        @Override
        public String toString() {
            return "BoxList{" +
                    "order_sn='" + order_sn + '\'' +
                    ", goods_id=" + goods_id +
                    ", original_img='" + original_img + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_content='" + goods_content + '\'' +
                    ", money=" + money +
                    ", number=" + number +
                    ", exchange=" + exchange +
                    ", evaluate=" + evaluate +
                    ", shop=" + shop +
                    '}';
        }
    }

    public class Shop implements Serializable {
        public int id;
        public String shop_name;
        public String cover_img;

        @Override
        public String toString() {
            return "Shop{" +
                    "id=" + id +
                    ", shop_name='" + shop_name + '\'' +
                    ", cover_img='" + cover_img + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BoxListResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
