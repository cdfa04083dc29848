/*
 * Base for list items that keep their data, build their own view and, on bind, tag the view with
 * that data.
 */
package app.core.multitype;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder<T> {
    public final T data;

    public BaseViewHolder(T data) {
        this.data = data;
    }

    public abstract View createView(ViewGroup parent);

    public void bind(View view, int position) {
        view.setTag(data);
    }
}
