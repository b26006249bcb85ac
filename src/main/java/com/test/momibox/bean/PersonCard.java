/*
 * Plain, non-serializable holder for an avatar URL, a name and an image height.
 */
package com.test.momibox.bean;

public class PersonCard {

    public String avatarUrl;

    public String name;
    public int imgHeight;//图片高
}
