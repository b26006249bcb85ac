package com.test.momibox.utils;

import static org.junit.Assert.assertEquals;

import com.test.momibox.bean.LoginParamBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The request body the server checks: base64(JSON) + MD5(key1) + signature over the ASCII-sorted keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Md5utilsTest {

    @Test
    public void paramBodyIsJsonThenKey1ThenSignatureOfSortedKeys() {
        String body = Md5utils.getParamBody(new LoginParamBean("13800000000", "123456", 1), "maomi", "1001").param_body;
        // base64 of {"mobile":"13800000000","code":"123456","source_type":1} (Gson field order)
        String json = "eyJtb2JpbGUiOiIxMzgwMDAwMDAwMCIsImNvZGUiOiIxMjM0NTYiLCJzb3VyY2VfdHlwZSI6MX0=";
        // upper-case md5("maomi")
        String key1 = "9DDBB99508EC2D308029B3C8EAB18C06";
        // upper-case md5("code&mobile&source_type&key=" + upper md5(reverse(upper md5("1001"))[4,10)))
        String sign = "71331070E159954AA9A41F6FED77A994";
        assertEquals(json + key1 + sign, body);
    }
}
