/*
 * An abstract data binding base that holds the two views of a loading layout, a frame layout and a
 * constraint layout, which a subclass constructor supplies once.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLoadingBinding extends ViewDataBinding {

        /**
         * Fixed at 0 by the static initializer.
         */
        public static final int DEFAULT_VALUE;
        // views
        @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
        @NonNull
    public final android.widget.FrameLayout rootLayout;

        static {
            DEFAULT_VALUE = 0;
        }

        /**
         * Passes the binding component, the root view and the count of observed fields to
         * ViewDataBinding, then stores the two views. Both views are marked non-null, so callers
         * must not pass null.
         */
        public BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.contentLayout = contentLayout;
        }

    }
