/*
 * Carries an int type and an int collect flag for a collect request.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class UserCollectParam implements Serializable {
    public int type;
    public int collect;

    /**
     * Both ints are stored as given, with no range check.
     */
    public UserCollectParam(int type, int collect) {
        this.type = type;
        this.collect = collect;
    }
}
