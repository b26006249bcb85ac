/*
 * Draws a spinner of twelve short rounded strokes around the view's centre, each shaded between a
 * light and a dark grey, and animates it by shifting the shading one step per frame. onSizeChanged
 * derives the stroke geometry from the measured width. onDraw paints every stroke by rotating the
 * canvas, then schedules increaseTask 60 ms later. That task bumps time and invalidates, which
 * leads to the next onDraw, and detaching from the window removes the pending task so the loop
 * stops.
 */
package com.jaydenxiao.common.commonwidget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lxj.xpopup.util.XPopupUtils;

public class LoadingView extends View {

    private Paint paint;
    private float stokeWidth = 2;
    private float radius;
    private float radiusOffset;      //线段起点相对于中心的偏移量
    float centerX, centerY, startX, endX;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int startColor = Color.parseColor("#DDDDDD"),
            endColor = Color.parseColor("#333333");
    int lineCount = 12;
    /**
     * 360 / 12 gives 30 degrees per stroke, so twelve rotations bring the canvas back to a full
     * turn.
     */
    float avgAngle = 360 * 1.0f / lineCount;
    int time = 0;
    /**
     * Each run advances the colour phase by one and requests a redraw; the redraw posts the task
     * again, which keeps the animation going.
     */
    private Runnable increaseTask = new Runnable() {
        @Override
        public void run() {
            time++;
            postInvalidate(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stokeWidth = XPopupUtils.dp2px(context, stokeWidth);
        paint.setStrokeWidth(stokeWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        radius = getMeasuredWidth() / 2;
        radiusOffset = radius / 2.5f;
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // Scales the stroke with the view: a 30 dp wide view gets 2 dp strokes, and a 60 dp wide
        // view gets 4 dp.
        stokeWidth = XPopupUtils.dp2px(getContext(), 2) * (getMeasuredWidth() * 1.0f / XPopupUtils.dp2px(getContext(), 30));
        paint.setStrokeWidth(stokeWidth);
        startX = radiusOffset + centerX;
        endX = startX + radius / 3;
        // Drops any queued frame; the next onDraw posts a fresh one.
        removeCallbacks(increaseTask);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = lineCount - 1; i >= 0; i--) {
            // Example: at time 0, i 11 gives index 12 and fraction 1, which is full endColor,
            // while i 0 gives 1/12, close to startColor; raising time moves the darkest shade to
            // the next stroke.
            int colorIndex = Math.abs(time + i) % lineCount + 1;
            float fraction = colorIndex * 1.0f / lineCount;
            int color = (int) argbEvaluator.evaluate(fraction, startColor, endColor);
            paint.setColor(color);
            canvas.drawLine(startX, centerY, endX, centerY, paint);
            canvas.drawCircle(startX, centerY, stokeWidth / 2, paint);
            canvas.drawCircle(endX, centerY, stokeWidth / 2, paint);
            canvas.rotate(avgAngle, centerX, centerY);
        }
        postDelayed(increaseTask, 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(increaseTask);
    }
}
