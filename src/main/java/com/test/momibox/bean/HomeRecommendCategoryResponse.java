/*
 * Models the home page reply. HomeRecommendCategory holds banner entries, a flat list of custom
 * navigation entries and a list of Navigation groups, each group naming a module and listing its
 * Mod entries. NavigationCustom and Mod carry the same five strings, and parent_sign and own_sign
 * are spelled like the AppConstant keys PARENT_SIGN and OWN_SIGN. toString chains through every
 * level for logging.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class HomeRecommendCategoryResponse implements Serializable {
    public String status;
    public String msg;
    public HomeRecommendCategory data;

    public class HomeRecommendCategory implements Serializable {
        public List<Banner> banner;
        public List<NavigationCustom> navigation_custom;
        public List<Navigation> navigation;

        @Override
        public String toString() {
            return "HomeRecommendCategory{" +
                    "banner=" + banner +
                    ", navigation_custom=" + navigation_custom +
                    ", navigation=" + navigation +
                    '}';
        }
    }

    /**
     * A banner keeps both a target_url string and a target_id int beside its int type, and nothing
     * in this class ties them together.
     */
    public class Banner implements Serializable {
        public int id;
        public String imgurl;
        public int type;
        public String target_url;
        public int target_id;

        @Override
        public String toString() {
            return "Banner{" +
                    "id=" + id +
                    ", imgurl='" + imgurl + '\'' +
                    ", type=" + type +
                    ", target_url='" + target_url + '\'' +
                    ", target_id=" + target_id +
                    '}';
        }
    }

    /**
     * NavigationCustom and Mod have identical fields but are distinct classes, so a method written
     * for one cannot take the other without copying values across.
     */
    public class NavigationCustom implements Serializable {
        public String icon;
        public String show_name;
        public String show_price;
        public String parent_sign;
        public String own_sign;

        @Override
        public String toString() {
            return "NavigationCustom{" +
                    "icon='" + icon + '\'' +
                    ", show_name='" + show_name + '\'' +
                    ", show_price='" + show_price + '\'' +
                    ", parent_sign='" + parent_sign + '\'' +
                    ", own_sign='" + own_sign + '\'' +
                    '}';
        }
    }

    public class Navigation implements Serializable {
        public String mod_name;
        public String mod_sign;
        /**
         * mod_list holds the Mod entries of this group, and it stays null, not an empty list, if
         * it is never set.
         */
        public List<Mod> mod_list;

        @Override
        public String toString() {
            return "Navigation{" +
                    "mod_name='" + mod_name + '\'' +
                    ", mod_sign='" + mod_sign + '\'' +
                    ", mod_list=" + mod_list +
                    '}';
        }
    }

    public class Mod implements Serializable {
        public String icon;
        public String show_name;
        public String show_price;
        public String parent_sign;
        public String own_sign;

        @Override
        public String toString() {
            return "Mod{" +
                    "icon='" + icon + '\'' +
                    ", show_name='" + show_name + '\'' +
                    ", show_price='" + show_price + '\'' +
                    ", parent_sign='" + parent_sign + '\'' +
                    ", own_sign='" + own_sign + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HomeRecommendCategoryResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
