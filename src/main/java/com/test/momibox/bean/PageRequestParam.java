/*
 * Carries page number and page size for a generic paged request.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class PageRequestParam implements Serializable {

    public int page;
    public int pagesize;

    /**
     * No bounds check, so a zero or negative page is sent as given.
     */
    public PageRequestParam(int page, int pagesize) {
        this.page = page;
        this.pagesize = pagesize;
    }
}
