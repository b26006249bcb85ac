/*
 * Models a category listing reply: Data holds a list of HomeCategoryDetail items, each with its
 * goods fields, a list of CoverPoster media entries and its Shop. HomeCategoryDetail is also the
 * item type of FootprintResponse and HomeSearchResponse, so adding, renaming or retyping a field
 * here changes all three replies. toString chains through every level.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCategoryDetailResponse implements Serializable {
    public String status;
    public String msg;
    public Data data;

    public class Data implements Serializable {
        public List<HomeCategoryDetail> list;

        @Override
        public String toString() {
            return "Data{" +
                    "list=" + list +
                    '}';
        }
    }

    public class HomeCategoryDetail implements Serializable {

        public int goods_id;
        public String original_img;
        public String goods_name;
        public List<CoverPoster> cover_poster;
        /**
         * price is a String here, unlike the float price in BlindBoxDetailResponse.Box and the
         * float money in BoxList, so format or parse it as text.
         */
        public String price;
        public int consumes;
        public int visits;
        public Shop shop;

        @Override
        public String toString() {
            return "HomeCategoryDetail{" +
                    "goods_id=" + goods_id +
                    ", original_img='" + original_img + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", cover_poster=" + cover_poster +
                    ", price='" + price + '\'' +
                    ", consumes=" + consumes +
                    ", visits=" + visits +
                    ", shop=" + shop +
                    '}';
        }
    }

    public class CoverPoster implements Serializable {
        public int id;
        public int goods_id;
        public String source_url;
        public String thumbnail;
        public int type;
        /**
         * width and height arrive as ints and stay 0 if never set, so code sizing a poster from
         * them gets 0 for a poster with no size.
         */
        public int width;
        public int height;

        @Override
        public String toString() {
            return "CoverPoster{" +
                    "id=" + id +
                    ", goods_id=" + goods_id +
                    ", source_url='" + source_url + '\'' +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", type=" + type +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    /**
     * This Shop is a separate type from the identically shaped ones in BoxListResponse and
     * BlindBoxDetailResponse.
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
        return "HomeCategoryDetailResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
