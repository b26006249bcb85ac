/*
 * Checks that a box paid with points shows in MyBillActivity as exactly one bill row. The test
 * earns points and pays through the ApiService directly, blocking on each call, so only the bill
 * screen is driven through the UI. The rows are measured and laid out by hand after the data
 * arrives, so getChildAt(0) finds a bound row to read.
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.BlindBoxDetailRequestParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: a box paid with points shows in the bill as 积分兑换. */
@RunWith(RobolectricTestRunner.class)
public class MyBillActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @Test
    public void listsPointsPayment() {
        TestSupport.login("13800000003");
        ApiService api = Api.getDefault(RuntimeEnvironment.getApplication());
        // 200 + 100 points, then the first single box of 猫咪甜品屋 (299 points)
        TestSupport.earnPoints();
        api.pointPay(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(new BlindBoxDetailRequestParam("1001"))).toBlocking().first();

        MyBillActivity activity = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        RecyclerView list = activity.viewBinding.rcyMyBill;
        // A count of exactly 1 also fails if the earned points were listed as bill rows.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView content = list.getChildAt(0).findViewById(R.id.tv_content);
        TextView pay = list.getChildAt(0).findViewById(R.id.tv_pay);
        assertEquals("积分兑换开盒「猫咪甜品屋」", content.getText().toString());
        // Payment is shown as the negative point amount: 299 points gives "-299".
        assertEquals("-299", pay.getText().toString());
    }
}
