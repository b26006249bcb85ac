package com.test.momibox.bean;

import java.io.Serializable;

/**
 * No constructor. Unset fields stay null or 0, and type 0 matches neither option listed above.
 */
public class DeliverPayParam implements Serializable {
    //收货人
    public String express_user;
    //收货人电话
    public String express_tel;
    //省市区
    public String area;
    //收货地址
    public String address;
    //商品货品表id=userPrize.id
    public int id;
    //type选择使用自己的快递1 寄快递积分，2使用快递 寄快递现金
    public int type;
    //邮费积分
    public int pay_points;
}
