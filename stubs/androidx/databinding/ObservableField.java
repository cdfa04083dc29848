// Stands for androidx.databinding.ObservableField of the data-binding runtime.
package androidx.databinding;

/**
 * Unlike the library's class, this is not Serializable.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public ObservableField() {
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
