/*
 * Request body with a single int sign, set by the constructor.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class GetBoxParam implements Serializable {
    public int sign;

    public GetBoxParam(int sign) {
        this.sign = sign;
    }
}
