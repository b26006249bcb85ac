/*
 * Carries a third-party account's open id, source type, nickname and avatar for a third-party
 * login request.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class ThirdLoginParam implements Serializable {
    public String openid;
    //1 QQ 2微信
    public int source_type;
    public String nickname;
    public String head_picture;

    /**
     * Values are stored in order as given, and a null nickname or avatar is kept null.
     */
    public ThirdLoginParam(String openid, int source_type, String nickname, String head_picture) {
        this.openid = openid;
        this.source_type = source_type;
        this.nickname = nickname;
        this.head_picture = head_picture;
    }
}
