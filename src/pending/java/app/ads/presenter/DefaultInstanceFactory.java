package app.ads.presenter;

public final class DefaultInstanceFactory implements o0Oo0O00.oOOOO0o0.oOOOO0o0 {
    @Override
    public Object get() {
        return new NewsStateHandler();
    }

    public static final class InstanceHolder {
        public static final DefaultInstanceFactory INSTANCE
                = new DefaultInstanceFactory();
    }
}
