/*
 * Builds signed request bodies: a JSON payload is Base64-encoded, followed by an uppercase MD5 of
 * the first key, then an uppercase MD5 signature over the payload's sorted key names plus a value
 * derived from the second key. md5 supplies every hash, and sortAsciiJson supplies the key string
 * that getParamBody signs.
 */
package com.test.momibox.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.JsonUtils;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Md5utils {

    //求和 ASC码
    public static int SumStrAscii(String str) {
        // Java bytes are signed, so each byte of a multi-byte character adds a negative value;
        // "AB" gives 65 + 66 = 131. The platform default charset is used, and a null string
        // throws.
        int sum = 0;
        byte[] bytes = str.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            sum += bytes[i];
        }
        return sum;
    }
   public static String md5(String pwd) {

        // Null or empty input returns an empty string without hashing, as does a missing MD5
        // provider through the catch below.
        if (TextUtils.isEmpty(pwd)) {
            return "";
        }
        String digest = "";
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            algorithm.reset();
            algorithm.update(pwd.getBytes());
            byte messageDigest[] = algorithm.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"), and a single
                // digit such as "a" is padded to "0a", so the 16 digest bytes always give 32
                // lowercase hex characters.
                String hex = Integer.toHexString(0xFF & messageDigest[i]);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                hexString.append(hex);
            }
            digest = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    /**
     * 对body-json的键进行ASC码排序，用&连接
     */
    public static String sortAsciiJson(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            ArrayList<String> keys = new ArrayList<>();

            // Only key names are collected, so values never reach the output; an unparsable string
            // is caught below and yields an empty string.
            for (Iterator iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String key = (String)iterator.next();
                keys.add(key);
            }
            Collections.sort(keys ,new ASCIICompartor());
            StringBuffer sb = new StringBuffer();
            for(int i=0;i<keys.size();i++){
                String key =keys.get(i);
                // The last key gets no trailing separator, so keys a, b, c in sorted order become
                // "a&b&c".
                if(i==keys.size()-1){
                    sb.append(key);
                }else{
                    sb.append(key+"&");
                }
            }
            return sb.toString();

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     *
     * 生成请求体
     * empData+md5(key1)+signData
     */
    public static BaseRequest getParamBody(Object src, String key1, String key2) {

        // src must be non-null, because toString is called on it before serialization.
        LogUtils.logi("src="+src.toString());
        String  srcJson= JsonUtils.toJson(src);

        //base64-encode('empdata')
        String empData = Base64.encodeToString(srcJson.getBytes(), Base64.NO_WRAP);

        String md5Src1=Md5utils.md5(key1);
        String upperMd5Key1 = md5Src1.toUpperCase();

        String md5Src2=Md5utils.md5(key2);
        String upperKey2 = md5Src2.toUpperCase();

        StringBuffer key2Buffer = new StringBuffer(upperKey2);

        String reverseMd5Key2 = key2Buffer.reverse().toString();
        // The uppercase hex of key2 is 32 characters, and after reversal indexes 4 through 9 give
        // six characters. An empty key2 makes md5 return "", and this substring then throws.
        String reverseMd5Key2Sub = reverseMd5Key2.substring(4, 10);
        //md5(sub(reverse(strtoupper(md5key2)),4,10))
        String md5Src3=Md5utils.md5(reverseMd5Key2Sub);
        String upperReverseMd5 = md5Src3.toUpperCase();
        //sort–ascii(empdata)
        String sortAscciJson = sortAsciiJson(srcJson);
        //拼接key
        sortAscciJson = sortAscciJson + "&key=" + upperReverseMd5;
        String sign = Md5utils.md5(sortAscciJson);
        sign = sign.toUpperCase();

        // The parts are joined with no separators. With a non-empty key1, the body ends in exactly
        // 64 hex characters: 32 for key1 and 32 for the sign.
        String paramBody = empData + upperMd5Key1 + sign;
        return new BaseRequest(paramBody);
    }
}
