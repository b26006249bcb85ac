/*
 * Models a reply holding an address that reuses MyAddressResponse.MyAddress, a prize with its
 * name, image and deliverys count, a delivery string and a pay_points int. toString chains through
 * DeliverInfo and Prize.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class DeliverInfoResponse implements Serializable {
    public String status;
    public String msg;
    public DeliverInfo data;

    public class Prize implements Serializable {
        public String goods_name;
        public String original_img;
        public int deliverys;

        @Override
        public String toString() {
            return "Prize{" +
                    "goods_name='" + goods_name + '\'' +
                    ", original_img='" + original_img + '\'' +
                    ", deliverys=" + deliverys +
                    '}';
        }
    }

    public class DeliverInfo implements Serializable {
        /**
         * Because this reuses MyAddressResponse.MyAddress, any change to that class also changes
         * what this reply holds and prints.
         */
        public MyAddressResponse.MyAddress address;
        public Prize prize;
        public String delivery;
        public int pay_points;

        @Override
        public String toString() {
            return "DeliverInfo{" +
                    "address=" + address +
                    ", prize=" + prize +
                    ", delivery='" + delivery + '\'' +
                    ", pay_points=" + pay_points +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DeliverInfoResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
