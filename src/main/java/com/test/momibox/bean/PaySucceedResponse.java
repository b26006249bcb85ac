/*
 * Models the reply after a successful payment: status, message, and a PaySucceed block whose prize
 * list holds the shared Prize entries. The outer toString prints the list through each Prize's
 * toString.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class PaySucceedResponse implements Serializable {

    /**
     * status : 200
     * msg : 返回的一些提示信息
     * data : {"prize":[{"goods_id":"奖品id","goods_name":"奖品名","goods_content":"奖品描述","original_img":"商品缩率图","nums":""}]}
     */

    public String status;
    public String msg;
    /**
     * Null when the reply carries no prize block.
     */
    public PaySucceed data;

    public class PaySucceed implements Serializable {
        /**
         * May be empty when no prize came with the payment.
         */
        public List<Prize> prize;

        @Override
        public String toString() {
            return "PaySucceed{" +
                    "prize=" + prize +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PaySucceedResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
