/*
 * Builds GradientDrawable backgrounds from settings collected on a Builder: shape, corner radius,
 * solid fill, a three-stop gradient and a stroke. Sizes are multiplied by screen density when
 * build runs, and colour strings are applied only when they start with "#". A gradient given as
 * colour resource ids is used ahead of one given as strings. Either kind needs two usable colours
 * to take effect.
 */
package com.mc.cpyr.lib_common.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.github.forjrking.drawable.Shape;

import core.base.common.ui.page.base.ComponentHolder;

// Shape backgrounds that the bindings describe (sizes in dp, colours as "#..." strings; "null" or "" is none).
public class DrawableLoader {

    /**
     * Maps each angle to the GradientDrawable orientation that build sets.
     */
    public enum GradientAngle {
        LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
        BOTTOM_TOP(GradientDrawable.Orientation.BOTTOM_TOP);

        public final GradientDrawable.Orientation orientation;

        GradientAngle(GradientDrawable.Orientation orientation) {
            this.orientation = orientation;
        }
    }

    public static Builder create(Shape shape) {
        return new Builder(shape);
    }

    public static class Builder {
        private final Shape shape;
        private float cornerRadius;
        private String solidColor;
        private GradientAngle angle;
        private String[] gradientColors;
        private String strokeColor;
        private float strokeWidth;
        /**
         * Set only by the resource-id gradient overload; when non-null together with an angle,
         * build uses it instead of gradientColors.
         */
        private int[] gradientColorRes;

        public Builder(Shape shape) {
            this.shape = shape;
        }

        public Builder cornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder solidColor(String color) {
            this.solidColor = color;
            return this;
        }

        public Builder gradient(GradientAngle angle, String startColor, String centerColor, String endColor) {
            this.angle = angle;
            this.gradientColors = new String[]{startColor, centerColor, endColor};
            return this;
        }

        public Builder gradient(GradientAngle angle, int startColorRes, int centerColorRes, int endColorRes) {
            this.angle = angle;
            this.gradientColorRes = new int[]{startColorRes, centerColorRes, endColorRes};
            return this;
        }

        public float getRadius() {
            return cornerRadius;
        }

        public void setRadius(float radius) {
            this.cornerRadius = radius;
        }

        public String getColor() {
            return solidColor;
        }

        public void setColor(String color) {
            this.solidColor = color;
        }

        public Builder stroke(String color, float width) {
            this.strokeColor = color;
            this.strokeWidth = width;
            return this;
        }

        public Drawable getDrawable() {
            // Each call builds a new drawable from the current settings.
            return build();
        }

        public Drawable build() {
            // Uses the application context that ComponentHolder provides, both for density and for
            // colour resources.
            return build(ComponentHolder.INSTANCE.getBaseAppComponent().appContext());
        }

        public Drawable build(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape.value);
            // The radius is in dp: 8 at density 3 gives 24 px.
            drawable.setCornerRadius(cornerRadius * density);
            if (isColor(solidColor)) {
                drawable.setColor(Color.parseColor(solidColor));
            }
            // Resource ids of 0 or below are skipped: (a, 0, b) leaves two colours and still makes
            // a gradient, while a single valid id makes none.
            if (angle != null && gradientColorRes != null) {
                int count = 0;
                int[] colors = new int[gradientColorRes.length];
                for (int res : gradientColorRes) {
                    if (res > 0) {
                        colors[count++] = ContextCompat.getColor(context, res);
                    }
                }
                // Copies only the colours actually found, so skipped stops leave no zero entries
                // in the gradient.
                if (count >= 2) {
                    int[] used = new int[count];
                    System.arraycopy(colors, 0, used, 0, count);
                    drawable.setOrientation(angle.orientation);
                    drawable.setColors(used);
                }
            } else if (angle != null) {
                int count = 0;
                int[] colors = new int[gradientColors.length];
                for (String color : gradientColors) {
                    if (isColor(color)) {
                        colors[count++] = Color.parseColor(color);
                    }
                }
                if (count >= 2) {
                    int[] used = new int[count];
                    System.arraycopy(colors, 0, used, 0, count);
                    drawable.setOrientation(angle.orientation);
                    drawable.setColors(used);
                }
            }
            if (isColor(strokeColor)) {
                // The width is in dp and rounded: 1.5 at density 2.75 is 4.125, drawn as 4 px.
                drawable.setStroke(Math.round(strokeWidth * density), Color.parseColor(strokeColor));
            }
            return drawable;
        }

        private static boolean isColor(String color) {
            // Checks only the leading "#"; Color.parseColor throws IllegalArgumentException for
            // any such string it cannot parse.
            return color != null && color.startsWith("#");
        }
    }
}
