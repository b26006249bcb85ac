/*
 * Models a reply whose data.footlist reuses HomeCategoryDetail from HomeCategoryDetailResponse, so
 * footprint entries have the same fields as category items and change along with that class.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class FootprintResponse implements Serializable {
    public String status;
    public String msg;
    public Data data;

    public class Data implements Serializable {
        public List<HomeCategoryDetailResponse.HomeCategoryDetail> footlist;

        @Override
        public String toString() {
            return "Data{" +
                    "footlist=" + footlist +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "FootprintResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
