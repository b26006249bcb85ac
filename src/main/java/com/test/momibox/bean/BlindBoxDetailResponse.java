/*
 * Models the reply for one blind box: status and msg, with a BlindBoxDetail that groups the box
 * itself, its shop, a list of Show_box images, a notice and extra strings. All nested types are
 * inner classes of the response and Serializable, so the whole reply can be put into an Intent or
 * Bundle as a Serializable extra. The toString methods chain, so printing the response prints
 * every nested value and each list element.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class BlindBoxDetailResponse implements Serializable {
    public String status;
    public String msg;
    public BlindBoxDetail data;

    public class BlindBoxDetail implements Serializable {
        public TencentIm im;
        public String notice;
        public Box box;
        public Shop shop;
        public List<Show_box> show_box;
        public List<String> additional;

        @Override
        public String toString() {
            return "BlindBoxDetail{" +
                    "im=" + im +
                    ", notice='" + notice + '\'' +
                    ", box=" + box +
                    ", shop=" + shop +
                    ", show_box=" + show_box +
                    ", additional=" + additional +
                    '}';
        }
    }

    public class Box implements Serializable {
        public int id;
        public int uid;
        public int shop_id;
        public String box_sn;
        public int main_prize;
        public List<Prize> prize;
        public float price;

        @Override
        public String toString() {
            return "Box{" +
                    "id=" + id +
                    ", uid=" + uid +
                    ", shop_id=" + shop_id +
                    ", box_sn='" + box_sn + '\'' +
                    ", main_prize=" + main_prize +
                    ", prize=" + prize +
                    ", price=" + price +
                    '}';
        }
    }

    /**
     * Has the same three fields as the Shop classes in BoxListResponse and
     * HomeCategoryDetailResponse, yet is a separate type, so an instance of one cannot be assigned
     * to a field of another.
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
     * This is an inner class, so building one in code needs an existing response, written
     * response.new Show_box().
     */
    public class Show_box implements Serializable {
        public int id;
        public int order_num;
        public int status;
        public String img;

        @Override
        public String toString() {
            return "Show_box{" +
                    "id=" + id +
                    ", order_num=" + order_num +
                    ", status=" + status +
                    ", img='" + img + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BlindBoxDetailResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
