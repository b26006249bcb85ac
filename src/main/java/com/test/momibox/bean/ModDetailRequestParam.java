/*
 * Describes a paged product list request, where parent_sign picks the first-level menu or
 * home-page entry and own_sign picks the second-level tab.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class ModDetailRequestParam implements Serializable {
    /**
     * 页码
     */
    public int page;
    /**
     * 每页数量
     */
    public int pagesize;
    /**
     * 点击一级菜单获取时：0，首页点击“热门产品”：1，首页点击“我要订做”：2，首页点击“扭蛋机/赏柜”：3，首页点击“限时特惠”：4，首页点击“今日特价”：5
     */
    public String parent_sign;
    /**
     * 点击二级菜单获取时：比如点击“常驻”：0，点击“新品上架”：1
     */
    public String own_sign;

    /**
     * Both signs are Strings, so callers pass "0" or "1" as text rather than ints, and the values
     * are stored without any check.
     */
    public ModDetailRequestParam(int page, int pagesize, String parent_sign, String own_sign) {
        this.page = page;
        this.pagesize = pagesize;
        this.parent_sign = parent_sign;
        this.own_sign = own_sign;
    }

}
