/*
 * Carries one integer id as a serializable request parameter, fixed at construction.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class IdParam implements Serializable {

    public int id;

    public IdParam(int id) {
        this.id = id;
    }
}
