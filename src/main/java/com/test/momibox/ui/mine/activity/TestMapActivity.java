/*
 * Declares an empty platform activity with no behaviour of its own.
 */
package com.test.momibox.ui.mine.activity;

import android.app.Activity;

public class TestMapActivity extends Activity {
}
