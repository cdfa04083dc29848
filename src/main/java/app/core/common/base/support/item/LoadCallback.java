package app.core.common.base.support.item;

/** Told when a list's load has finished, and whether it succeeded. */
public interface LoadCallback {
    void onLoadFinished(boolean success);
}
