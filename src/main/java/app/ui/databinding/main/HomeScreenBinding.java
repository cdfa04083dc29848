/*
 * Abstract base for the home screen binding. Its constructor takes the screen's views by position
 * after the component, root view and int given to ViewDataBinding. It keeps ten of them in public
 * final fields that callers read directly, among them a RecyclerView, a WalkArcProgressView, an
 * action button, and header and root layouts. Nothing is bound in this class; a subclass builds it
 * and supplies the views.
 */
package app.ui.databinding.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

public abstract class HomeScreenBinding extends ViewDataBinding {
 
    public final TextView titleText;
 
    public final ImageView backImage;

    public final RecyclerView recyclerView;

    public final AppCompatImageView iconImage;

    public final WalkArcProgressView progressView;

    public final AppCompatButton actionButton;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final ImageView avatarImage;

    /**
     * Many parameters share a type, such as titleText and five more TextViews, or backImage among
     * four ImageViews, so swapping two of the same type still compiles but stores the wrong view;
     * callers must keep this exact order.
     */
    public HomeScreenBinding(Object component, View view, int i,
                           AppCompatImageView logoImage, AppCompatTextView captionText, AppCompatTextView hintText,
                           ConstraintLayout contentLayout, TextView titleText, ImageView shadowImage,
                           ImageView bannerImage,ImageView backImage ,LottieAnimationView loadingAnimation,RecyclerView recyclerView,TextView timeText,TextView countText,
                           TextView levelText,
                           TextView scoreText,
                           TextView stepText,
                           AppCompatImageView iconImage,
                           AppCompatImageView shareIcon,
                           WalkArcProgressView progressView,
                           AppCompatButton actionButton,
                           ConstraintLayout bottomLayout,RelativeLayout headerLayout,AppCompatTextView subtitleText,
                           ConstraintLayout rootLayout,
                           AppCompatTextView footerText,
                           ImageView avatarImage) {
        // ViewDataBinding is set up first, and the fields below are assigned only after super
        // returns.
        super(component, view, i);
        this.titleText = titleText;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.progressView = progressView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        // This rootLayout is a separate argument and need not be the view given to super as the
        // root.
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
    }
}
