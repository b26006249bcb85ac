package com.test.momibox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that centres every line of its text, e.g. "恭喜您获得\n…" or the box notice.
 */
public class CenterText extends AppCompatTextView {

    public CenterText(Context context) {
        this(context, null);
    }

    public CenterText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
