// Replacement for the shape kind of the drawable DSL library (com.github.forjrking.drawable.Shape): the
// GradientDrawable shape each kind builds.
package com.github.forjrking.drawable;

import android.graphics.drawable.GradientDrawable;

public enum Shape {
    RECTANGLE(GradientDrawable.RECTANGLE),
    OVAL(GradientDrawable.OVAL),
    LINE(GradientDrawable.LINE),
    RING(GradientDrawable.RING);

    public final int value;

    Shape(int value) {
        this.value = value;
    }
}
