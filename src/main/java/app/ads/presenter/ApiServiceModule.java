package app.ads.presenter;

/** The module the page's state handler is provided from. */
public final class ApiServiceModule {
}
