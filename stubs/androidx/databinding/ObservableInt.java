// Stands for androidx.databinding.ObservableInt of the data-binding runtime.
package androidx.databinding;

/**
 * Unlike the library's class, this is not Parcelable or Serializable.
 */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
