/*
 * Models the reply on entering a box cabinet: status, message, and a ShowBoxDetail block. The
 * block holds ids, the order number, price, a notice, the prizes left, a free-first-draw flag,
 * points owned, points per draw and draws per go. Prizes use the shared Prize type. The outer
 * toString prints the block, which in turn prints each prize.
 */
package com.test.momibox.bean;

import java.io.Serializable;
import java.util.List;

public class ShowBoxDetailResponse implements Serializable {

    /**
     * status : 200
     * msg : 进入赏柜
     * data : {"id":"赏柜详情id","box_id":"上次盒子id","order_num":"订单编号","price":"单价","notice":"交易须知","prize_list":[{"goods_id":"奖品id","goods_name":"奖品名","goods_content":"奖品描述","original_img":"商品缩率图","num":"剩余数量"}],"is_free":"0单抽 1 首单抽免费","pay_points":"积分","need_points":"单次需要消耗的积分","box_nums":"单次抽取次数"}
     */

    public String status;
    public String msg;
    /**
     * Null when the reply has no detail block.
     */
    public ShowBoxDetail data;

    public class ShowBoxDetail implements Serializable {
        /**
         * The cabinet detail id, separate from box_id.
         */
        public int id;
        /**
         * The sample calls this the id of the previous box.
         */
        public int box_id;
        /**
         * The order number is an int here.
         */
        public int order_num;
        /**
         * Unit price as a float.
         */
        public float price;
        /**
         * Trade notice text shown to the user.
         */
        public String notice;
        //        抽取次数
        public int box_nums;
        /**
         * Prizes left, where each Prize's nums holds the remaining count the sample calls num.
         */
        public List<Prize> prize_list;
        /**
         * 0单抽 1 首单抽免费
         */
        public int is_free;
        /**
         * 积分
         */
        public int pay_points;
        /**
         * 单次需要消耗的积分
         */
        public int need_points;

        @Override
        public String toString() {
            // Prints box_nums last, not in declaration order.
            return "ShowBoxDetail{" +
                    "id=" + id +
                    ", box_id=" + box_id +
                    ", order_num=" + order_num +
                    ", price=" + price +
                    ", notice='" + notice + '\'' +
                    ", prize_list=" + prize_list +
                    ", is_free=" + is_free +
                    ", pay_points=" + pay_points +
                    ", need_points=" + need_points +
                    ", box_nums=" + box_nums +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "ShowBoxDetailResponse{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
