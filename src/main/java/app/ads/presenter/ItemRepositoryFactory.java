/*
 * Builds a new ItemRepository on every get() from whatever string nameProvider returns at that
 * call; nothing is cached between calls.
 */
package app.ads.presenter;

public final class ItemRepositoryFactory implements javax.inject.Provider<ItemRepository> {
    public final javax.inject.Provider<String> nameProvider;

    public ItemRepositoryFactory(javax.inject.Provider<String> nameProvider) {
        this.nameProvider = nameProvider;
    }

    @Override
    public ItemRepository get() {
        return new ItemRepository(nameProvider.get());
    }
}
