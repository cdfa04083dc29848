/*
 * Exposes DefaultInstanceFactory's shared NewsStateHandler provider through this class's own
 * InstanceHolder.
 */
package app.ads.presenter;

public final class PageConfigFactory {
    public static final class InstanceHolder {
        public static final javax.inject.Provider<NewsStateHandler> INSTANCE = DefaultInstanceFactory.InstanceHolder.INSTANCE;
    }
}
