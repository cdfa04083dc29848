/*
 * An abstract data binding base for a page item layout that keeps seven views: a root constraint
 * layout, a container frame, an icon image, a thumbnail image, and title, subtitle and duration
 * text views. A subclass resolves the views and hands them to the constructor, which only stores
 * them.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePageItemBinding extends ViewDataBinding {

        /**
         * Fixed at 0 by the static initializer.
         */
        public static final int DEFAULT_VALUE;
        // views
        @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
    public final android.widget.TextView durationView;
        @NonNull
    public final android.widget.FrameLayout container;
        @NonNull
    public final android.widget.ImageView thumbnailView;
        @NonNull
    public final android.widget.ImageView iconView;
        @NonNull
    public final android.widget.TextView subtitleView;
        @NonNull
    public final android.widget.TextView titleView;

        static {
            DEFAULT_VALUE = 0;
        }

        /**
         * The parameter order differs from both the field order and the assignment order, so
         * subclasses must pass the views in this order: duration, subtitle, icon, thumbnail,
         * title, container, root. Swapping two views of the same type still compiles but stores
         * the wrong view.
         */
        public BasePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView durationView
        , android.widget.TextView subtitleView
        , android.widget.ImageView iconView
        , android.widget.ImageView thumbnailView
        , android.widget.TextView titleView
        , android.widget.FrameLayout container
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.iconView = iconView;
            this.thumbnailView = thumbnailView;
            this.durationView = durationView;
            this.container = container;
            this.rootLayout = rootLayout;
        }

    }
