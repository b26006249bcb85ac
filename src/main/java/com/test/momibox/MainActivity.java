/*
 * Inflates the main layout, then logs two samples under the tag "haha": a Test object with name
 * and age set, serialized by JsonUtils.toJson, and a TreeMap filled out of key order.
 */
package com.test.momibox;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.jaydenxiao.common.commonutils.JsonUtils;

import java.util.TreeMap;

public class MainActivity extends AppCompatActivity {

    private boolean firstFlag = true;
    private boolean secondFlag = true;
    private TreeMap<Integer, String> map = new TreeMap<Integer, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Test test = new Test();
        test.name = "张三";
        test.age = 13;

        Log.i("haha",JsonUtils.toJson(test));

        // TreeMap keeps keys sorted, so the log reads {1=xixix, 2=lalal, 3=xixix3, 4=xixix4,
        // 5=xixix5} whatever the insertion order.
        map.put(2,"lalal");
        map.put(1,"xixix");
        map.put(5,"xixix5");
        map.put(3,"xixix3");
        map.put(4,"xixix4");
        Log.i("haha",map.toString());

    }

}
