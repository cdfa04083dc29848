/*
 * Custom view that draws a rounded track and a filled part whose width follows a progress
 * fraction. Setting money or max recomputes the target fraction and animates progress towards it.
 * Each animation frame stores the new value and redraws the view.
 */
package com.mc.cpyr.lib_common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The cash progress bar of the reward dialogs: the part of [mMax] that [mMoney] reaches, filled as it animates.
 */
public class CashProgressView extends View {
    public ValueAnimator animator;
    private float mMoney;
    private int mMax;
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CashProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMMoney() {
        return mMoney;
    }

    public void setMMoney(float money) {
        mMoney = money;
        animateProgress();
    }

    public int getMMax() {
        return mMax;
    }

    public void setMMax(int max) {
        mMax = max;
        animateProgress();
    }

    private void animateProgress() {
        // The fraction is capped at 1 and is 0 when max is not positive: 3.5 of 10 gives 0.35, and
        // 12 of 10 gives 1.
        float target = mMax > 0 ? Math.min(1f, mMoney / mMax) : 0f;
        if (animator != null) {
            // Cancelling first lets the new animation start from wherever the bar currently
            // stands.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(1000L);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#FFFFE0B2"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Reuses the track rect with its right edge cut to the filled width: 0.35 of 200 px is 70
        // px.
        rect.right = getWidth() * progress;
        paint.setColor(Color.parseColor("#FFFF5722"));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
