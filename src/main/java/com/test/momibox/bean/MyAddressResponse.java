/*
 * Models the address list reply: status, message, and data as a direct list of MyAddress entries,
 * each with ids, consignee, region parts, street address, phone, a default flag and coordinates.
 * The outer toString prints the list through List.toString, which calls each entry's toString.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class MyAddressResponse implements Serializable {

    /**
     * status : 200
     * msg : 获取地址列表成功
     * data : [{"address_id":1 ,"uid":1 ,"consignee":"","country":"","province":"","city":"","district":"","address":"","mobile":"","is_default":0,"longitude":"80°21′22″","latitude":"40°21′22″"},{"address_id":1 ,"uid":1 ,"consignee":"","country":"","province":"","city":"","district":"xxx区","address":"","mobile":"","is_default":1,"longitude":"80°21′22″","latitude":"40°21′22″"}]
     */

    public String status;
    public String msg;
    /**
     * A plain list, not a wrapper object, because in the sample data is a JSON array.
     */
    public List<MyAddress> data;

    /**
     * Inner, non-static class, so each address is tied to an enclosing response instance.
     */
    public class MyAddress implements Serializable {
        public int address_id;
        public int uid;
        public String consignee;
        public String country;
        public String province;
        public String city;
        public String district;
        public String address;
        public String mobile;
        /**
         * Kept as a String, while the sample carries 0 or 1 here.
         */
        public String is_default;
        /**
         * Longitude and latitude are text in degree, minute and second form, as in the sample, not
         * decimal numbers.
         */
        public String longitude;
        public String latitude;

        @Override
        public String toString() {
            // Lists every field, so one printed address shows the full record, including the phone
            // number.
            return "MyAddress{" +
                    "address_id=" + address_id +
                    ", uid=" + uid +
                    ", consignee='" + consignee + '\'' +
                    ", country='" + country + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", district='" + district + '\'' +
                    ", address='" + address + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", is_default='" + is_default + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "MyAddressResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
