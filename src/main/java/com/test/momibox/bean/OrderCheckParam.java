/*
 * Carries the order number whose payment status is checked.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class OrderCheckParam implements Serializable {
    public String order_sn;

    /**
     * The order number is a String, and a null or empty value is stored as is.
     */
    public OrderCheckParam(String order_sn) {
        this.order_sn = order_sn;
    }
}
