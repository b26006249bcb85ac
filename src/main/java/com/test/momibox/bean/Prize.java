/*
 * One prize entry with goods id, name, description, image and count, shared by the payment check,
 * payment success and box detail replies.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class Prize implements Serializable {
    public int goods_id;
    public String goods_name;
    public String goods_content;
    public String original_img;
    /**
     * Count of this prize, an int; the sample leaves it as an empty string.
     */
    public int nums;

    @Override
    public String toString() {
        // Prints all five fields, and null text fields show as 'null'.
        return "Prize{" +
                "goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_content='" + goods_content + '\'' +
                ", original_img='" + original_img + '\'' +
                ", nums=" + nums +
                '}';
    }
}
