/*
 * Models the image upload reply: status, message, and an UploadImage block whose url object
 * carries the uploaded file's source_url. Printing the response nests down to that one URL.
 */
package com.test.momibox.bean;

import java.io.Serializable;

public class UploadImageResponse implements Serializable {
    /**
     * status : 200
     * msg : 上传图片成功
     * data : {"url":{"source_url":"url"}}
     */

    public String status;
    public String msg;
    /**
     * Null when the upload gives no data block.
     */
    public UploadImage data;

    public class UploadImage implements Serializable {
        /**
         * A wrapper object, not a bare string, so the address is read as data.url.source_url.
         */
        public Url url;

        @Override
        public String toString() {
            return "UploadImage{" +
                    "url=" + url +
                    '}';
        }
    }

    public class Url implements Serializable {
        /**
         * The address of the uploaded image.
         */
        public String source_url;

        @Override
        public String toString() {
            return "Url{" +
                    "source_url='" + source_url + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "UploadImageResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
