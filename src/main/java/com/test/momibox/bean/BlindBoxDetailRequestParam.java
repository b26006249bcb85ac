/*
 * Request body that names a blind box by id or by box_id, with a points count. Each constructor
 * fills only its own fields and leaves the rest null or 0.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class BlindBoxDetailRequestParam implements Serializable {
    public String id;
    public String box_id;
    public int use_point;

    public BlindBoxDetailRequestParam(String id) {
        this.id = id;
    }

    /**
     * This constructor and the next both take a String and an int and differ only in order: (id,
     * points) sets id, while (points, id) sets box_id instead.
     */
    public BlindBoxDetailRequestParam(String id, int use_point) {
        this.id = id;
        this.use_point = use_point;
    }

    public BlindBoxDetailRequestParam(int use_point, String box_id) {
        this.use_point = use_point;
        this.box_id = box_id;
    }

    @Override
    public String toString() {
        return "BlindBoxDetailRequestParam{" +
                "id='" + id + '\'' +
                ", box_id='" + box_id + '\'' +
                ", use_point=" + use_point +
                '}';
    }
}
