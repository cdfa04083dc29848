// Stands for androidx.databinding.ObservableBoolean of the data-binding runtime.
package androidx.databinding;

/**
 * Unlike the library's class, this is not Parcelable or Serializable.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
