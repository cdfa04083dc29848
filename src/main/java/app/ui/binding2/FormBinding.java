/*
 * Declares the abstract binding for a form screen. The constructor receives the layout's views in
 * a fixed order and keeps the container, the three text inputs, the gender radio group, the submit
 * button, the title text and the toolbar as public final fields. Subclasses implement setViewModel
 * for a SleepViewModel; the viewModel field is public and not final, so it starts null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.sleep.viewmodel2.SleepViewModel;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class FormBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG;
    public final FrameLayout container;
    public final AppCompatEditText nameInput;
    public final RadioGroup genderGroup;
    public final AppCompatEditText emailInput;
    public final AppCompatButton submitButton;
    public final AppCompatEditText phoneInput;
    public final AppCompatTextView titleText;
    public final TextToolbar toolbar;
    public SleepViewModel viewModel;

    static {
        EMPTY_FLAG = 0;
    }

    /**
     * Arguments must come in the order the subclass passes its slots; i is the observed-field
     * count handed to ViewDataBinding. The stored fields pick specific positions, for example
     * titleText is the second AppCompatTextView argument, not the first.
     */
    public FormBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RadioGroup radioGroup, AppCompatEditText appCompatEditText2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, AutoInsetView autoInsetView, RadioButton radioButton, RadioButton radioButton2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextToolbar textToolbar) {
        super(obj, view, i);
        this.container = frameLayout;
        this.nameInput = appCompatEditText;
        this.genderGroup = radioGroup;
        this.emailInput = appCompatEditText2;
        this.submitButton = appCompatButton;
        this.phoneInput = appCompatEditText3;
        this.titleText = appCompatTextView2;
        this.toolbar = textToolbar;
    }

    /**
     * Abstract, so binding a model goes through the concrete subclass; this class neither stores
     * nor checks the value.
     */
    public abstract void setViewModel(SleepViewModel viewModel);
}
