/*
 * Models a product list reply with paging: status, message, and a MyFocus block with page, page
 * size and Product entries. Each entry has goods text, a float price, a prize probability, a
 * points cost and its Shop. The outer toString cascades down through MyFocus and each Product into
 * its Shop.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class MyCollectResponse implements Serializable {

    /**
     * status : 200
     * msg : 用户关注成功
     * data : {"page":"","pagesize":"","productList":[{"goods_id":"产品Id","original_img":"产品封面图","goods_name":"产品名称","goods_content":"产品描述","price":"￥","prize_probability":"中奖概率(0~1)","consumes":"消耗积分","shop":{"id":"","shop_name":"","cover_img":""}}]
     */

    public String status;
    public String msg;
    /**
     * A MyFocus nested in this class, distinct from MyFocusResponse.MyFocus even though the fields
     * are the same.
     */
    public MyFocus data;

    public class MyFocus implements Serializable {
        public int page;
        public int pagesize;
        /**
         * Null or empty when nothing matches, printed as productList=null or productList=[].
         */
        public List<Product> productList;

        @Override
        public String toString() {
            return "MyFocus{" +
                    "page=" + page +
                    ", pagesize=" + pagesize +
                    ", productList=" + productList +
                    '}';
        }
    }

    public class Product implements Serializable {
        public int goods_id;
        public String original_img;
        public String goods_name;
        public String goods_content;
        /**
         * Both price and prize_probability are floats, and the sample puts the probability between
         * 0 and 1.
         */
        public float price;
        public float prize_probability;
        /**
         * Points consumed, per the sample, as a whole int.
         */
        public int consumes;
        public Shop shop;

        @Override
        public String toString() {
            return "Product{" +
                    "goods_id=" + goods_id +
                    ", original_img='" + original_img + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_content='" + goods_content + '\'' +
                    ", price=" + price +
                    ", prize_probability=" + prize_probability +
                    ", consumes=" + consumes +
                    ", shop=" + shop +
                    '}';
        }
    }

    /**
     * Nested here, so it is a separate type from MyFocusResponse.Shop and cannot be assigned
     * across.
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
        return "MyFocusResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
