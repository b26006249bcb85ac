/*
 * Models the reply to a payment check: status, message, and an OrderCheck block with an int pay
 * status, a nested message and any prizes won. The prizes use the shared top-level Prize type, so
 * the same entries appear here and in PaySucceedResponse.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class OrderCheckResponse implements Serializable {
//pay_status 0 未支付 1已支付

    /**
     * status : 200
     * msg : 检查充值是否成功
     * data : {"pay_status":"0未支付 1已支付","msg":"返回的一些提示信息","prize":[{"goods_id":"奖品id","goods_name":"奖品名","goods_content":"奖品描述","original_img":"商品缩率图","nums":""}]}
     */

    public String status;
    public String msg;
    /**
     * Null when the server sends no data block.
     */
    public OrderCheck data;

    public class OrderCheck implements Serializable {
        //        0未支付,1已支付
        public int pay_status;
        /**
         * Separate from the outer msg, so a reply can carry two different texts.
         */
        public String msg;
        /**
         * Each entry is a Prize, and the list may be null or empty when nothing was won.
         */
        public List<Prize> prize;

        @Override
        public String toString() {
            return "OrderCheck{" +
                    "pay_status=" + pay_status +
                    ", msg='" + msg + '\'' +
                    ", prize=" + prize +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "OrderCheckResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
