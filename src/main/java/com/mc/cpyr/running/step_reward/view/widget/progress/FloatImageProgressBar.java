/*
 * Draws a horizontal progress bar with a bitmap marker riding above the fill end and five text
 * labels below it. At the start of each onDraw, getDimension narrows the width by dp(20) and turns
 * maxValue over unitCount into the fill end, progressX. drawBackground then paints the track, the
 * fill and the marker, and onDraw adds the labels at fixed fractions of the width. The marker size
 * (imageWidth, imageHeight) and barHeight are shared by all drawing steps, so the track always
 * sits directly under the marker's band.
 */
package com.mc.cpyr.running.step_reward.view.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import net.walkrun.reward.app.R;

import app.core.module.reward.step.Styleable;
import app.core.module.reward.step.view.widget.progress.BaseProgressBar;
import app.util.text.codec.bytes.ByteStringDecoder;

public class FloatImageProgressBar extends BaseProgressBar {

    /**
     * Colour of the filled part of the track, read from styled attribute index 0 in the
     * constructor (red by default) and replaceable through setFillColor.
     */
    public int fillColor;

    public float barHeight;

    /**
     * Marker size in pixels, the same dp(15) by dp(21) that getOriginPicture scales the bitmap to,
     * so the placement arithmetic matches the drawn image.
     */
    public float imageWidth = dp(15f), imageHeight = dp(21f);

    /**
     * Labels shown under the bar; onDraw reads indices 0 to 4, so this must hold at least five
     * entries before the view is drawn.
     */
    public String[] labels = new String[]{};

    public Paint textPaint;

    public FloatImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index from the ColorDivideProgressBar styleable; only index 0 is
        // kept, as fillColor.
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, Styleable.ColorDivideProgressBar);
        fillColor = typedArray.getColor(0, Color.RED);
        typedArray.getColor(2, Color.RED);
        typedArray.getColor(1, Color.RED);
        typedArray.recycle();

        if(textPaint == null){
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 232)));
            textPaint.setTextSize(dp(12));
        }
    }

    public void setFillColor(int color){
        this.fillColor = color;
    }

    public void setRectColor(int color){

    }

    public void setTriangleColor(int color){

    }

    /**
     * Decodes the drawable and scales it with a matrix to exactly the marker size, whatever its
     * source size; a 30 by 42 pixel source with a 45 by 63 target gives scale 1.5 on both axes. It
     * runs again on every draw.
     */
    private Bitmap getOriginPicture() {
        int newWidth = (int) dp(15);
        int newHeight = (int) dp(21);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(),R.drawable.d5z);
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bmp, 0, 0, width, height, matrix,true);
    }

    /**
     * 获取宽和高
     */
    @Override
    public void getDimension() {
        super.getDimension();
        //重新适配宽度
        viewWidth = viewWidth - dp(20f);
        // The 1.0f factor avoids integer division; maxValue 30, unitCount 100 and viewWidth 600
        // give progressX 180.
        progressX = maxValue * 1.0f / unitCount * viewWidth;
        barHeight = dp(8f);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void drawBackground(Canvas canvas) {
        //背景
        paint.setColor(backgroundColor);
        //绘制背景
        canvas.drawRoundRect(new RectF(0, imageHeight, viewWidth, imageHeight + barHeight), barHeight/2f, barHeight/2f,paint);
        //绘制填充
        paint.setColor(fillColor);
        // The fill uses the same band and radius but stops at progressX.
        canvas.drawRoundRect(new RectF(0, imageHeight, progressX, imageHeight + barHeight), barHeight/2f, barHeight/2f,paint);
        //绘制图片
        if (progressX < imageWidth){
            canvas.drawBitmap(getOriginPicture(),0,0,new Paint());
        }else if(viewWidth - progressX < imageWidth){
            canvas.drawBitmap(getOriginPicture(),viewWidth - imageWidth / 3,0,new Paint());
        }else {
            canvas.drawBitmap(getOriginPicture(),progressX - imageWidth / 4f,0,new Paint());
        }
    }

    //计算文本宽度
    public final float measureTextWidth(Paint mTextPaint,String mString) {
        // Null or empty text measures as 0, so the centring and right-align offsets below become
        // zero.
        if (TextUtils.isEmpty(mString)) {
            return 0;
        }
        return mTextPaint.measureText(mString);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Sizes are recomputed on every draw, so width or progress changes show after the next
        // invalidate.
        getDimension();
        int save = canvas.save();
        drawBackground(canvas);
        canvas.restoreToCount(save);

        String label;
        int index = 0;
        // Labels go at 0, a quarter, a half and three quarters of the width, and at the right end.
        while(index < 5){
            // Saving and restoring around each label stops each translate from adding onto the
            // previous one.
            canvas.save();
            label = labels[index];

            //上面背景的高度
            float backViewHeight = imageHeight + barHeight;
            //距离上面的背景的高度（距离）
            float textTopMargin = backViewHeight + dp(10);

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The baseline sits dp(10) below the track plus half the font's full height from top
            // to bottom.
            float baselineY = textTopMargin + (fontMetrics.bottom - fontMetrics.top) / 2;
            switch (index){
                case 0:
                    //第一个从0开始绘制
                    canvas.translate(0, 0);
                    // The first label is left-aligned at 0 so it never extends past the left edge.
                    canvas.drawText(label,0f,baselineY,textPaint);
                    break;

                case 1:
                    canvas.translate((float) (viewWidth * 0.25), 0);
                    // Inner labels are shifted back by half their width so they centre on their
                    // mark.
                    canvas.drawText(label, -measureTextWidth(textPaint,label) / 2, baselineY, textPaint);
                    break;

                case 2:
                    canvas.translate((float) (viewWidth * 0.5), 0);
                    canvas.drawText(label, -measureTextWidth(textPaint,label) / 2, baselineY, textPaint);
                    break;

                case 3:
                    canvas.translate((float) (viewWidth * 0.75), 0);
                    canvas.drawText(label, -measureTextWidth(textPaint,label) / 2, baselineY, textPaint);
                    break;

                case 4:

                    float _viewWidth = viewWidth;
                    // The last label is drawn right-aligned, so its end lands at viewWidth +
                    // dp(15), inside the dp(20) removed in getDimension.
                    canvas.translate(_viewWidth + dp(15), 0);
                    canvas.drawText(label, -measureTextWidth(textPaint,label), baselineY, textPaint);
                    break;

                default:
                    canvas.drawText(label, -measureTextWidth(textPaint,label) / 2, baselineY, textPaint);
                    break;
            }
            canvas.restore();

            index++;

        }
    }

}
