/*
 * Stateless provider that returns a new NewsStateHandler on every get(); the injectors here share
 * the single InstanceHolder.INSTANCE.
 */
package app.ads.presenter;

public final class DefaultInstanceFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new NewsStateHandler();
    }

    public static final class InstanceHolder {
        public static final DefaultInstanceFactory INSTANCE
                = new DefaultInstanceFactory();
    }
}
