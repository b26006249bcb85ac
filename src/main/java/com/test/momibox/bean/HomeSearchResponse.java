/*
 * Models a search reply: Data carries page and pagesize ints with a productList of
 * HomeCategoryDetail items, the same item type that category and footprint replies use.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSearchResponse implements Serializable {
    public String status;
    public String msg;
    public Data data;

    public class Data implements Serializable {
        /**
         * page and pagesize stay 0 if never set, so check for 0 before dividing by pagesize.
         */
        public int page;
        public int pagesize;
        public List<HomeCategoryDetailResponse.HomeCategoryDetail> productList;

        @Override
        public String toString() {
            return "Data{" +
                    "page=" + page +
                    ", pagesize=" + pagesize +
                    ", productList=" + productList +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HomeSearchResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
