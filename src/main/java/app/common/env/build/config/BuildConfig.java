package app.common.env.build.config;

/** The build's flags as the Android build writes them; this is a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
