/*
 * Models the recommended goods reply: status, message, and a RecommendGoods block whose
 * productList holds Product entries. Each entry has price, points cost, a visits score, a list of
 * CoverPoster media and one Shop. The outer toString prints every product with its posters and
 * shop.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendGoodsResponse implements Serializable {

    /**
     * status : 200
     * msg : 获取推荐商品列表成功
     * data : {"productList":[{"goods_id":"产品Id","original_img":"产品封面图","goods_name":"产品名称","price":"￥","consumes":"消耗的产品数","visits":"推荐值","cover_poster":[{"source_url":"url","thumbnail":"缩略图url","type":"文件类型","width":"视频或图片宽度","height":"视频或图片高度"}],"shop":[{"id":"商家Id","shop_name":"商家名称","cover_img":"商家图标"}]}]}
     */

    public String status;
    public String msg;
    /**
     * Wraps the product list under the data key.
     */
    public RecommendGoods data;

    public class RecommendGoods implements Serializable {
        /**
         * May be null or empty, and it prints as productList=null or [].
         */
        public List<Product> productList;

        @Override
        public String toString() {
            return "RecommendGoods{" +
                    "productList=" + productList +
                    '}';
        }
    }

    public class Product implements Serializable {
        public int goods_id;
        public String original_img;
        public String goods_name;
        /**
         * Price as a float.
         */
        public float price;
        /**
         * An int count, which the sample describes as products consumed.
         */
        public int consumes;
        /**
         * Recommendation value, which the sample calls visits.
         */
        public int visits;
        /**
         * Media for the product, where each entry gives a URL, a thumbnail, an int type and a
         * size.
         */
        public List<CoverPoster> cover_poster;
        /**
         * A single Shop object.
         */
        public Shop shop;

        @Override
        public String toString() {
            return "Product{" +
                    "goods_id=" + goods_id +
                    ", original_img='" + original_img + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", price=" + price +
                    ", consumes=" + consumes +
                    ", visits=" + visits +
                    ", cover_poster=" + cover_poster +
                    ", shop=" + shop +
                    '}';
        }
    }

    /**
     * Nested here, so it is a separate type from the Shop classes of other responses.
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
     * A separate type from MyFocusResponse.CoverPoster, despite the identical fields.
     */
    public class CoverPoster implements Serializable {
        public String source_url;
        public String thumbnail;
        public int type;
        public int width;
        /**
         * Width and height are ints, as the server sends them.
         */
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
        return "RecommendGoodsResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
