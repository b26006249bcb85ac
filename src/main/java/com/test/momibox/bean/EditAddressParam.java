/*
 * Request body for saving an address. The coordinates are strings, and is_default stays 0 unless
 * set.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class EditAddressParam implements Serializable {
    public String address_id;
    public String consignee;
    public String province;
    public String city;
    public String district;
    public String address;
    //经度
    public String longitude;
    //纬度
    public String latitude;
    public String mobile;
    public int is_default;
}
