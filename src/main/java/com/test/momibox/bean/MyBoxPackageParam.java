/*
 * Carries page, page size and an integer sign for one paged backpack request.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class MyBoxPackageParam implements Serializable {
    public int page;
    public int pagesize;
    public int sign;

    public MyBoxPackageParam(int page, int pagesize, int sign) {
        this.page = page;
        this.pagesize = pagesize;
        this.sign = sign;
    }
}
