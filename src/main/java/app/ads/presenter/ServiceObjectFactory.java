/*
 * Builds a new ServiceObject on every get() from the string nameProvider returns at that call, so
 * each caller gets its own instance.
 */
package app.ads.presenter;

public final class ServiceObjectFactory implements javax.inject.Provider<ServiceObject> {
    public final javax.inject.Provider<String> nameProvider;

    public ServiceObjectFactory(javax.inject.Provider<String> nameProvider) {
        this.nameProvider = nameProvider;
    }

    @Override
    public ServiceObject get() {
        return new ServiceObject(nameProvider.get());
    }
}
