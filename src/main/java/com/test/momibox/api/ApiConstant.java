/*
 * Holds constants shared by the network layer: page size, sample image URLs, preference keys with
 * fallback values for token and uid, the host URL, app id placeholders, and relative paths for
 * pages in the "mine" section.
 */
package com.test.momibox.api;

public class ApiConstant {

    public static final int PAGE_SIZE = 10;   //分页大小

    /******************************* 测试 ******************************/

    public static final String TEST_IMAGE = "http://test.boxshop.example:8080/images/product/yundonglyej/03.jpg";
    public static final String TEST_IMAGE1 = "http://test.boxshop.example:8080//images//product//yundonglyej//33.jpg";


    public static final String TOKEN = "TOKEN";
    public static final String UID = "UID";
    /**
     * The JVM system property momibox.host overrides the literal default. The value is read once
     * when the class loads, and Api uses it as its cache key.
     */
    public static final String HOST_URL = System.getProperty("momibox.host", " https://api.boxshop.example/");


    public static final String TEMP_TOKEN = "maomi";
    public static final String TEMP_UUID = "maomi";

    //微信
    public static final String WX_APPID = "YOUR_WX_APP_ID";

    //bugly
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /******************************* 我的 ******************************/

    //常见问题
    public static final String USUAL_PROBLEM = "mmapi/User/commonProblem";

    //客服中心
    public static final String KEFU_CENTER = "mmapi/User/customCenter";

    //关于我们
    public static final String ABOUT_US = "mmapi/User/aboutUs";

    //猫咪规则
    public static final String MY_RULE = "mmapi/User/mmRule";

    //猫咪学校
    public static final String MY_SCHOOL = "mmapi/User/mmSchool";

}
