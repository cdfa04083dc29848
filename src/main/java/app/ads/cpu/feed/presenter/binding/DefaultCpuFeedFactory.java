/*
 * Provider that builds a new DefaultCpuFeed on every get, reading placement, context and app sid
 * from their providers at that moment, in that order; nothing is cached.
 */
package app.ads.cpu.feed.presenter.binding;

import android.content.Context;

import app.cpu.ad.view.binding.DefaultCpuFeed;

public final class DefaultCpuFeedFactory implements javax.inject.Provider<DefaultCpuFeed> {
    public final javax.inject.Provider<String> placementProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<String> appSidProvider;

    /**
     * The constructor only stores the providers; none is read until get.
     */
    public DefaultCpuFeedFactory(javax.inject.Provider<String> placementProvider,
                                 javax.inject.Provider<Context> contextProvider,
                                 javax.inject.Provider<String> appSidProvider) {
        this.placementProvider = placementProvider;
        this.contextProvider = contextProvider;
        this.appSidProvider = appSidProvider;
    }

    @Override
    public DefaultCpuFeed get() {
        return new DefaultCpuFeed(placementProvider.get(), contextProvider.get(), appSidProvider.get());
    }
}
