/*
 * Models the home recommendation reply: status, message, and a RecommendCategory block with four
 * lists. These are banners, quick-entry ReNow items, flash deals and today's bargains. ReNow,
 * FlashDeal and TodayBargains each carry parent_sign and own_sign Strings with the same names and
 * type as in ModDetailRequestParam, so a tapped item's signs can be passed straight into that
 * request. The outer toString prints all four lists through their element toStrings.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendCategoryResponse implements Serializable {

    /**
     * status : 200
     * msg : 用户关注成功
     * data : {"banner":[{"id":1 ,"imgurl":"", "type":"(0、产品1、赏柜)" , "jump":"", "value":""}],"reNow":[{"name":"", "icon":"", "parent_sign":"点击一级菜单标识", "own_sign":"点击二级菜单标识"}],"flashDeal":[{"goods_id":"产品Id","original_img":" 产品封面图","goods_name":"产品名称","price":"￥","parent_sign":"点击一级菜单标识","own_sign":"点击二级菜单标识"}],"todayBargains":[{"goods_id":"产品Id","original_img":" 产品封面图","goods_name":"产品名称","price":"￥","parent_sign":"点击一级菜单标识","own_sign":"点击二级菜单标识"}]}
     */

    public String status;
    public String msg;
    /**
     * Holds the four home lists under the data key.
     */
    public RecommendCategory data;

    public class RecommendCategory implements Serializable {
        /**
         * Banner slides, and the list may be null or empty.
         */
        public List<Banner> banner;
        /**
         * Quick-entry icons, each with a name, an icon and the two menu signs.
         */
        public List<ReNow> reNow;
        /**
         * Flash deal goods, each with a price and menu signs.
         */
        public List<FlashDeal> flashDeal;
        /**
         * Today's bargain goods, with the same fields as FlashDeal but a separate type.
         */
        public List<TodayBargains> todayBargains;

        @Override
        public String toString() {
            return "RecommendCategory{" +
                    "banner=" + banner +
                    ", reNow=" + reNow +
                    ", flashDeal=" + flashDeal +
                    ", todayBargains=" + todayBargains +
                    '}';
        }
    }

    /**
     * Inner class, so each banner is tied to an enclosing response instance.
     */
    public class Banner implements Serializable {
        public int id;
        public String imgurl;
        /**
         * The sample marks 0 as a product and 1 as a cabinet.
         */
        public int type;
        /**
         * Jump target as text.
         */
        public String jump;
        /**
         * An int, while the sample shows an empty string.
         */
        public int value;

        @Override
        public String toString() {
            return "Banner{" +
                    "id=" + id +
                    ", imgurl='" + imgurl + '\'' +
                    ", type=" + type +
                    ", jump='" + jump + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

    public class ReNow implements Serializable {
        public String name;
        public String icon;
        /**
         * A String, so it can be passed unchanged as ModDetailRequestParam's parent_sign.
         */
        public String parent_sign;
        /**
         * A String, so it can be passed unchanged as ModDetailRequestParam's own_sign.
         */
        public String own_sign;

        @Override
        public String toString() {
            return "ReNow{" +
                    "name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", parent_sign='" + parent_sign + '\'' +
                    ", own_sign='" + own_sign + '\'' +
                    '}';
        }
    }

    public class FlashDeal implements Serializable {
        public int goods_id;
        public String original_img;
        public String goods_name;
        /**
         * Price as a float, so 9.9 prints as 9.9 and very large values lose precision.
         */
        public float price;
        public String parent_sign;
        public String own_sign;

        @Override
        public String toString() {
            return "FlashDeal{" +
                    "goods_id=" + goods_id +
                    ", original_img='" + original_img + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", price=" + price +
                    ", parent_sign='" + parent_sign + '\'' +
                    ", own_sign='" + own_sign + '\'' +
                    '}';
        }
    }

    /**
     * Same fields as FlashDeal, but a different type, so the two lists cannot be merged without
     * copying.
     */
    public class TodayBargains implements Serializable {
        public int goods_id;
        public String original_img;
        public String goods_name;
        /**
         * Float price, as in FlashDeal.
         */
        public float price;
        public String parent_sign;
        public String own_sign;

        @Override
        public String toString() {
            return "TodayBargains{" +
                    "goods_id=" + goods_id +
                    ", original_img='" + original_img + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", price=" + price +
                    ", parent_sign='" + parent_sign + '\'' +
                    ", own_sign='" + own_sign + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "RecommendCategoryResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
