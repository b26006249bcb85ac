/*
 * Bundles a search keyword with the page number and page size for one paged keyword search
 * request.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class KeywordSearchRequestParam implements Serializable {
    public String keyword;
    public int page;
    public int pagesize;

    /**
     * Stores the values as given, with no check, so an empty keyword or a zero page size goes
     * through unchanged.
     */
    public KeywordSearchRequestParam(String keyword, int page, int pagesize) {
        this.keyword = keyword;
        this.page = page;
        this.pagesize = pagesize;
    }
}
