/*
 * Request body carrying only the id of the address to delete, set once by the constructor.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class DeleteAddressParam implements Serializable {
    public DeleteAddressParam(String address_id) {
        this.address_id = address_id;
    }

    public String address_id;
}
