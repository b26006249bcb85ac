/*
 * Models the backpack list reply: status, message, and a Data block with page, page size and a
 * list of MyBoxPackage items. Each item carries goods fields, a count, an integer status, a list
 * of button codes and its Shop. The outer toString reaches every item and shop through the nested
 * toString calls.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class MyBoxPackageResponse implements Serializable {

    /**
     * button :
     * [0:转售, 1:产品详情,2:转换积分,3:申请配送，4：配送中]
     * status : 0待配送,1未中奖,2已中奖,3兑奖中,4已领取,5运送中
     */

    public String status;
    /**
     * Message text that goes with status.
     */
    public String msg;
    public Data data;

    public class Data implements Serializable {
        public int page;
        public int pagesize;
        /**
         * Items for the page given by page and pagesize.
         */
        public List<MyBoxPackage> backpack;

        @Override
        public String toString() {
            return "Data{" +
                    "page=" + page +
                    ", pagesize=" + pagesize +
                    ", backpack=" + backpack +
                    '}';
        }
    }

    /**
     * Inner, non-static class, so each item is tied to an enclosing response instance.
     */
    public class MyBoxPackage implements Serializable {
        public int id;
        public int goods_id;
        public String original_img;
        public String goods_name;
        public String goods_content;
        /**
         * Count of this item held.
         */
        public int number;
        public int can_to_point;
        /**
         * Item state as an int, separate from the response's String status field.
         */
        public int status;
        /**
         * Holds the button codes to show for this item, one Integer per button, so an empty list
         * means no buttons.
         */
        public List<Integer> button;
        /**
         * One shop per item, and it may be null, which prints as shop=null.
         */
        public Shop shop;

        @Override
        public String toString() {
            return "MyBoxPackage{" +
                    "id=" + id +
                    ", goods_id=" + goods_id +
                    ", original_img='" + original_img + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_content='" + goods_content + '\'' +
                    ", number=" + number +
                    ", can_to_point=" + can_to_point +
                    ", status=" + status +
                    ", button=" + button +
                    ", shop=" + shop +
                    '}';
        }
    }

    /**
     * Declared inside this response, so it is a different type from the Shop classes nested in the
     * other responses.
     */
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
        return "MyBoxPackageResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
