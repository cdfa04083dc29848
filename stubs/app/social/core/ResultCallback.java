// Stand-in for the social SDK's result callback, under the name its callers import.
package app.social.core;

public interface ResultCallback {
    void onResult(WxResult result);
}
