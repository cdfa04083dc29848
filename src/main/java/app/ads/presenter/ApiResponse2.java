/*
 * Provider of the component's name, read on each get.
 */
package app.ads.presenter;

public final class ApiResponse2 implements javax.inject.Provider<String> {
    public final CoreComponent component;

    public ApiResponse2(CoreComponent component) {
        this.component = component;
    }

    @Override
    public String get() {
        return component.name;
    }
}
