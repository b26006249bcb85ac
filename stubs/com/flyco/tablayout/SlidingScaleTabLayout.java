// Replacement for FlycoTabLayoutZ's SlidingScaleTabLayout (com.flyco.tablayout, a fork the registry
// does not serve): the served flycoTabLayout's SlidingTabLayout under the fork's name. Layouts
// inflate it; there is no (Context) constructor, as the served SlidingTabLayout's one fails on its
// null AttributeSet.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingScaleTabLayout extends SlidingTabLayout {
    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
