/*
 * Declares the abstract binding for a toolbar screen driven by a ListViewModel. It receives its
 * views in slot order and keeps the container, title, icon, footer, toolbar and action text as
 * public final fields. Subclasses implement setViewModel; the public viewModel field starts null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.list.viewmodel.ListViewModel;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG;
    public final FrameLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView footerText;
    public final TextToolbar toolbar;
    public final AppCompatTextView actionText;
    public ListViewModel viewModel;

    static {
        EMPTY_FLAG = 0;
    }

    /**
     * Stored fields pick fixed positions: titleText is the second AppCompatTextView argument,
     * iconImage the fourth AppCompatImageView and actionText the last argument, so reordering
     * parameters changes which view each field holds.
     */
    public ToolbarListBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AutoInsetView autoInsetView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, TextToolbar textToolbar, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.container = frameLayout;
        this.titleText = appCompatTextView2;
        this.iconImage = appCompatImageView4;
        this.footerText = appCompatTextView3;
        this.toolbar = textToolbar;
        this.actionText = appCompatTextView6;
    }

    /**
     * Abstract; the concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(ListViewModel viewModel);
}
