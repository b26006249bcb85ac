/*
 * Models a reply whose items sit one level down, at data.list. Each item is a DeliverMsg with its
 * id, goods id, image and goods name, and toString prints the chain.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class DeliverMsgResponse implements Serializable {
    public String status;
    public String msg;
    public Data data;

    /**
     * Data adds a level between the response and the list, so readers go through data and then
     * list, and either stays null if it is never set.
     */
    public class Data implements Serializable {
        public List<DeliverMsg> list;

        @Override
        public String toString() {
            return "Data{" +
                    "list=" + list +
                    '}';
        }
    }

    public class DeliverMsg implements Serializable {
        public int id;
        public int goods_id;
        public String original_img;
        public String goods_name;

        @Override
        public String toString() {
            return "DeliverMsg{" +
                    "id=" + id +
                    ", goods_id=" + goods_id +
                    ", original_img='" + original_img + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DeliverMsgResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
