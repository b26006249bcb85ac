/*
 * Models the followed-products reply: status, message, and a MyFocus block with paging and Product
 * entries. Each entry adds a list of CoverPoster media records to the goods fields, price, prize
 * probability, points cost and Shop. Printing the response walks MyFocus, then every Product, then
 * its posters and shop.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class MyFocusResponse implements Serializable {

    /**
     * status : 200
     * msg : 用户关注成功
     * data : {"page":"","pagesize":"","productList":[{"goods_id":"产品Id","original_img":"产品封面图","goods_name":"产品名称","goods_content":"产品描述","price":"￥","prize_probability":"中奖概率(0~1)","consumes":"消耗积分","cover_poster":[{"source_url":"url","thumbnail":"缩略图url","type":"文件类型","width":"视频或图片宽度","height":"视频或图片高度"}],"shop":{"id":"","shop_name":"","cover_img":""}}]}
     */

    public String status;
    public String msg;
    /**
     * Paging values and the product list, under the data key.
     */
    public MyFocus data;

    public class MyFocus implements Serializable {
        public int page;
        public int pagesize;
        /**
         * Products for the requested page, and each product carries its own media and shop.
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
         * Price and prize probability are floats, and the sample puts the probability between 0
         * and 1.
         */
        public float price;
        public float prize_probability;
        /**
         * Points consumed for one draw, as a whole int.
         */
        public int consumes;
        /**
         * Media shown for the product, each with a URL, a thumbnail, a type code and a size; it
         * can be null or empty.
         */
        public List<CoverPoster> cover_poster;
        /**
         * One shop object per product.
         */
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
                    ", cover_poster=" + cover_poster +
                    ", shop=" + shop +
                    '}';
        }
    }

    /**
     * Nested inside this response, so it is a separate type from the Shop classes of the other
     * responses.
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

    /**
     * One image or video entry, where type is an int code for the file kind.
     */
    public class CoverPoster implements Serializable {
        public String source_url;
        public String thumbnail;
        /**
         * The sample labels this the file type, and here it is an int code.
         */
        public int type;
        /**
         * Width and height are ints, in whatever unit the server sends.
         */
        public int width;
        public int height;

        @Override
        public String toString() {
            return "CoverPoster{" +
                    "source_url='" + source_url + '\'' +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", type=" + type +
                    ", width=" + width +
                    ", height=" + height +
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
