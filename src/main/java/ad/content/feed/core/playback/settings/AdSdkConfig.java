/*
 * Singleton holding ad playback switches with their defaults; the getters read the shared Config,
 * whose public fields can be changed at runtime.
 */
package ad.content.feed.core.playback.settings;

public class AdSdkConfig {
    private static final AdSdkConfig INSTANCE = new AdSdkConfig();

    public final Config config = new Config();

    public static AdSdkConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEndcardEnabled() {
        return config.endcardEnabled;
    }

    public boolean isAvatarClickable() {
        return config.avatarClickable;
    }

    public boolean isCustomPlayerEnabled() {
        return config.customPlayer;
    }

    /**
     * Defaults: every switch is on, endcard type is 1 and endcard duration is 3.
     */
    public static class Config {
        public boolean endcardEnabled = true;
        public int endcardType = 1;
        public int endcardDuration = 3;
        public boolean avatarClickable = true;
        public boolean customPlayer = true;
    }
}
