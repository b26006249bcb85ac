/*
 * Draws a rounded grey track and, on top of it, a bar whose width is the list's visible share of
 * its horizontal scroll range and whose left edge follows the scroll offset. bindRecyclerView
 * attaches a listener that invalidates on every scroll. onDraw then recomputes the bar from the
 * RecyclerView's compute values each time.
 */
package com.test.momibox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.test.momibox.R;

/**
 * Scroll indicator under a horizontal list: a grey track with a bar as long as the visible share
 * of the list, moved along the track as the list scrolls.
 */
public class HiIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;

    public HiIndicator(Context context) {
        this(context, null);
    }

    public HiIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        // Binding the same list again returns early, so that list does not gain a second listener.
        if (this.recyclerView == recyclerView) return;
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        // Until a list is bound, only the track is drawn.
        if (recyclerView == null) return;
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        // A zero range would divide by zero below, so in that case no bar is drawn.
        if (range <= 0) return;
        // Example: range 2000 and extent 500 on a 200px view give a 50px bar; scrollable is 1500,
        // so offset 750 gives progress 0.5 and left (200-50)*0.5 = 75.
        float barWidth = getWidth() * Math.min(1f, (float) extent / range);
        float scrollable = range - extent;
        // When the whole list fits, progress stays 0 and the bar fills the track.
        float progress = scrollable <= 0 ? 0 : recyclerView.computeHorizontalScrollOffset() / scrollable;
        float left = (getWidth() - barWidth) * progress;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
        canvas.drawRoundRect(left, 0, left + barWidth, getHeight(), radius, radius, paint);
    }
}
