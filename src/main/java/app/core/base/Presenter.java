/*
 * Holds a view between attachView and detachView; null before and after.
 */
package app.core.base;

public class Presenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
