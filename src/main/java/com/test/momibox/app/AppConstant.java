/*
 * Collects the string constants the app shares between classes. The outer ones are keys for values
 * such as titles, URLs, ids, coordinates and address data, and RxAction holds the names of
 * app-wide actions. Nothing here holds state. A key is only useful through its string value, so
 * two constants in one group with the same value would name the same entry, and each new value
 * must differ from the others in its group. Most values repeat the constant's name in upper case.
 * PARENT_SIGN and OWN_SIGN are the exceptions: they are lower case and spelled like the
 * parent_sign and own_sign fields of the navigation beans in HomeRecommendCategoryResponse.
 */
package com.test.momibox.app;

/**
 * Every member is public static final and set to a string literal, so each is a compile-time
 * constant that the Java compiler copies into the classes using it. After changing a value,
 * rebuild those classes too, or they keep the old text.
 */
public class AppConstant {


    //acitvityTitle标题标识
    public static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";
    //url标识
    public static final String WEB_URL = "WEB_URL";
    //MainTabActivity传递index标识
    public static final String HOME_CURRENT_TAB_POSITION = "HOME_CURRENT_TAB_POSITION";
    //登录回调结果
    public static final String LOGIN_RESPONSE = "LOGIN_RESPONSE";
    //盒柜id
    public static final String BOX_ID = "BOX_ID";
    //外链展示盒子Id
    public static final String SHOW_BOX_ID = "SHOW_BOX_ID";
    //外链盒子名称
    public static final String SHOW_BOX_NAME = "SHOW_BOX_NAME";
    //外链展示盒子封面
    public static final String SHOW_BOX_COVER = "SHOW_BOX_COVER";
    //签名
    public static final String SIGN = "SIGN";
    //性别
    public static final String GENDER = "GENDER";
    //地址经度
    public static final String ADDRESS_LONGITUDE = "ADDRESS_LONGITUDE";
    //地址纬度
    public static final String ADDRESS_LATITUDE = "ADDRESS_LATITUDE";
    //系统消息内容标识
    public static final String SYS_MSG = "SYS_MSG";
    //提交订单的地址坐标
    public static final String ADDRESS_POSITION = "ADDRESS_POSITION";
    //我的地址实体
    public static final String MY_ADDRESS = "MY_ADDRESS";
    //盒柜商品套装id
    public static final String BOX_PACKAGE_ID = "BOX_PACKAGE_ID";
    //盒柜LOGO
    public static final String BOX_IMAGE = "BOX_IMAGE";
    //首次进入抽取消息界面是抽取还是选择
    public static final String IS_SAVE = "IS_SAVE";
    //盒柜的名称或者地址
    public static final String BOX_NAME = "BOX_NAME";
    //订单校验结果实体
    public static final String ORDER_CHECK_RESPONSE = "ORDER_CHECK_RESPONSE";
    //系统消息id
    public static final String SYS_MSG_ID = "SYS_MSG_ID";
    //盒柜包id
    public static final String BOX_PACKAGE = "BOX_PACKAGE";
    //父级标识符
    public static final String PARENT_SIGN = "parent_sign";
    //自身标识符
    public static final String OWN_SIGN = "own_sign";

    /**
     * Being a static nested class, RxAction is reached as AppConstant.RxAction.NAME with no outer
     * instance. A sender and a receiver of an action only match when they use the same string, so
     * refer to these constants instead of retyping the literal, and give each new action a value
     * no other action here uses.
     */
    public static class RxAction {
        //登录成功
        public static final String LOGIN_SUCCEED = "LOGIN_SUCCEED";
        //跳转首页盒柜
        public static final String TO_BOX = "TO_BOX";
        //去领取
        public static final String TO_COLLECT = "TO_COLLECT";
        //退出登录
        public static final String LOGIN_OUT = "LOGIN_OUT";
        //兑换
        public static final String GIFT_EXCHANGE = "GIFT_EXCHANGE";
        //执行透明度为0动画
        public static final String IS_ALPHA_0 = "IS_ALPHA_0";
        //首页盲盒多少积分
        public static final String HOME_POINT = "HOME_POINT";
        //更新用户信息
        public static final String UPDATE_USER_INFO = "UPDATE_USER_INFO";
        //设置隐藏页面全屏
        public static final String SET_FULL_SCREEN = "SET_FULL_SCREEN";
        //隐藏页面取消全屏
        public static final String CANCEL_FULL_SCREEN = "CANCEL_FULL_SCREEN";
        //跳转到奖品选择界面
        public static final String SHOW_PRIZE_SELECT = "SHOW_PRIZE_SELECT";
        //刷新盒柜详情
        public static final String REFRESH_BOX_DETAIL = "REFRESH_BOX_DETAIL";
        //刷新盒柜列表
        public static final String REFRESH_BOX_PACKAGE = "REFRESH_BOX_PACKAGE";
        //微信支付
        public static final String WX_PAY = "WX_PAY";
        //支付宝支付
        public static final String ALI_PAY = "ALI_PAY";
        //更新昵称
        public static final String UPDATE_NICKNAME = "UPDATE_NICKNAME";
        //更新性别
        public static final String UPDATE_GENDER = "UPDATE_GENDER";
        //订单校验
        public static final String ORDER_CHECK = "ORDER_CHECK";
        //地址添加了
        public static final String ADD_ADDRESS = "ADD_ADDRESS";
        //选择地址界面返回了
        public static final String APPLY_DELIVER_ADDRESS = "APPLY_DELIVER_ADDRESS";
        //设置默认地址了
        public static final String DEFAULT_ADDRESS = "DEFAULT_ADDRESS";
        //修改地址返回了
        public static final String EDIT_ADDRESS = "EDIT_ADDRESS";
        //删除地址返回了
        public static final String DELETE_ADDRESS = "DELETE_ADDRESS";
        //确认收货
        public static final String CONFIRM_RECEIVE = "CONFIRM_RECEIVE";
        //刷新申请发货界面
        public static final String REFRESH_DELIVER_INFO = "REFRESH_DELIVER_INFO";
        //申请发货成功
        public static final String APPLY_DELIVER = "APPLY_DELIVER";
        //积分支付成功
        public static final String POINT_PAY = "POINT_PAY";
        //取消收藏
        public static final String CANCEL_COLLECT = "CANCEL_COLLECT";
        //查看物流
        public static final String GET_EXPRESS_MAP = "GET_EXPRESS_MAP";
        //点击poi
        public static final String CLICK_POI_ITEM = "CLICK_POI_ITEM";
        //点击真实的poiitem
        public static final String CLICK_REAL_POI_ITEM = "CLICK_REAL_POI_ITEM";
        //确认poi
        public static final String CONFIRM_POI_CHOOSE = "CONFIRM_POI_CHOOSE";
    }
}
