// Replacement for AndroidAutoSize (me.jessyan.autosize): on each activity's creation it sets the display
// density so that the screen width holds the design width in dp, telling the listener before and after.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

public class AutoSizeConfig {
    private static AutoSizeConfig instance;

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener onAdaptListener;
    private int designWidthInDp = 360;
    /**
     * Kept but unused: this stub adapts by width only, while the library can adapt by height.
     */
    private int designHeightInDp = 640;
    private int screenWidth;
    private int screenHeight;

    /**
     * Adaptation starts only once getInstance is first called; the library initialises itself at
     * app start through its own content provider.
     */
    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig();
            instance.init(ActivityThread.currentApplication());
        }
        return instance;
    }

    private void init(Application application) {
        int[] size = ScreenUtils.getScreenSize(application);
        screenWidth = size[0];
        screenHeight = size[1];
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        if (externalAdaptManager.isCancelAdapt(activity.getClass())) return;
        if (onAdaptListener != null) onAdaptListener.onAdaptBefore(activity, activity);
        if (designWidthInDp > 0 && screenWidth > 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float density = (float) screenWidth / designWidthInDp;
            float scaledDensity = density * (metrics.scaledDensity / metrics.density);
            // Only the activity's metrics change here; the library also rewrites the application's
            // display metrics.
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = (int) (density * 160);
        }
        if (onAdaptListener != null) onAdaptListener.onAdaptAfter(activity, activity);
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public void setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }
}
