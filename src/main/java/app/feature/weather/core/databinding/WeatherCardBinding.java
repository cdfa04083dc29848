/*
 * Binds the weather card layout and exposes its icon ImageView and temperature TextView. The root
 * fills slot 0 but is kept in no field; only its tag is cleared. No values are bound: construction
 * and invalidateAll raise the dirty flag and request a rebind, and executeBindings clears it.
 */
package app.feature.weather.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class WeatherCardBinding extends ViewDataBinding {
    /**
     * The icon and temperature ids take slots 1 and 2, hence the three slots asked of mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.weather_card_icon, 1);
        viewIds.put(R.id.weather_card_temperature, 2);
    }

    public final ImageView weatherIcon;
    public final TextView temperature;

    public long dirtyFlags = -1;

    public WeatherCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private WeatherCardBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // These casts fail with ClassCastException if the layout uses other view types for these
        // ids.
        this.weatherIcon = (ImageView) views[1];
        this.temperature = (TextView) views[2];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static WeatherCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both weather panels call this with attachToRoot true, so the card becomes the panel's
        // child.
        return DataBindingUtil.inflate(inflater, R.layout.weather_card, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }
}
