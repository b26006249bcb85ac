/*
 * Carries profile fields to update: avatar, nickname, int sex and birthday.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class UpdateUserInfoParam implements Serializable {
    public String head_picture;
    public String nickname;
    public int sex;
    public String birthday;

    /**
     * Leaves the Strings null and sex 0, so callers fill in the fields afterwards.
     */
    public UpdateUserInfoParam() {
    }

    /**
     * Sets only the avatar, leaving sex at 0.
     */
    public UpdateUserInfoParam(String head_picture) {
        this.head_picture = head_picture;
    }
}
