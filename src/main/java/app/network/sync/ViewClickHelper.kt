package app.network.sync

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

/**
 * <p>Click helpers that let only the first click within a 500 ms window
 * through.</p>
 */
internal object ViewClickHelper {

    private const val THROTTLE_MS: Long = 500L

    /** Variant accepting a Kotlin function. */
    @JvmStatic
    fun debounceClicks(view: View, onClick: (View) -> Unit) {
        view.clicks()
            .throttleFirst(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .subscribe(
                Consumer { onClick(view) },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
    }

    /** Variant accepting a {@link View.OnClickListener}. */
    @JvmStatic
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener) {
        view.clicks()
            .throttleFirst(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .subscribe(
                Consumer { listener.onClick(view) },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
    }
}
