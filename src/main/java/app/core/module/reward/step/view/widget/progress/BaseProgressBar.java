/*
 * Base view for progress bars. It sets up one shared fill paint and, on each draw, works out the
 * width and fill edge before letting subclasses paint the background and then the foreground.
 * progressX scales maxValue against unitCount across the view's width: with unitCount 100,
 * maxValue 25 and a 400-pixel view, the edge sits at 100 pixels.
 */
package app.core.module.reward.step.view.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseProgressBar extends View {

    public Context context;

    public Paint paint;

    public int backgroundColor = Color.parseColor("#EEEEEE");

    public float viewWidth;

    public float progressX;

    public int maxValue;

    public int unitCount = 100;

    public BaseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Converts dp to pixels with the display density; at density 3, dp(4) gives 12.
     */
    public float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void getDimension() {
        viewWidth = getWidth();
        // Multiplying by 1.0f first keeps the division in floating point, so a maxValue below
        // unitCount does not round down to zero.
        progressX = maxValue * 1.0f / unitCount * viewWidth;
    }

    public abstract void drawForeground(Canvas canvas);

    public abstract void drawBackground(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        getDimension();
        drawBackground(canvas);
        drawForeground(canvas);
    }
}
