package app.ads.presenter;

// The list page's module that provides its page view (ServiceFactory).
public final class ServiceModule {
}
