/*
 * Shows styled Toasty toasts through the application context taken from the app component holder,
 * so callers need no Activity, though the component must be set up before any call. Each top-level
 * function picks an icon and background colour for its kind (plain, message or warning). All of
 * them share one text colour and the short duration, and turn on the icon and the tint. ToastUtils
 * forwards to these functions for callers that prefer an object.
 */
package app.ui.common

import android.app.Application
import android.content.Context
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import core.base.common.ui.page.base.ComponentHolder as AppComponentHolder
import es.dmoral.toasty.Toasty
import net.sample.app.core.R

import oO0OOo0O.OoOOO00.oOooOoO

fun showToast(str: String) {
    val application: Application = AppComponentHolder.baseAppComponent.application()
    Toasty.custom(
        application,
        str,
        AppCompatResources.getDrawable(application, R.drawable.ic_toast),
        ContextCompat.getColor(application, R.color.toast_background),
        ContextCompat.getColor(application, R.color.toast_text),
        Toast.LENGTH_SHORT,
        true,
        true
    ).show()
}

fun showNullableToast(str: String?) {
    val application: Application = AppComponentHolder.baseAppComponent.application()
    // A null message is replaced with a fixed string from oOooOoO.oo0oOO, so a toast is still
    // shown.
    Toasty.custom(
        application,
        str ?: oOooOoO.oo0oOO(byteArrayOf(), 52),
        AppCompatResources.getDrawable(application, R.drawable.ic_toast_message),
        ContextCompat.getColor(application, R.color.toast_message_background),
        ContextCompat.getColor(application, R.color.toast_text),
        Toast.LENGTH_SHORT,
        true,
        true
    ).show()
}

/**
 * Takes a string resource id; getString throws if no resource has that id.
 */
fun showToast(res: Int) {
    val context: Context = AppComponentHolder.baseAppComponent.application()
    Toasty.custom(
        context,
        context.getString(res),
        AppCompatResources.getDrawable(context, R.drawable.ic_toast_message),
        ContextCompat.getColor(context, R.color.toast_message_background),
        ContextCompat.getColor(context, R.color.toast_text),
        Toast.LENGTH_SHORT,
        true,
        true
    ).show()
}

fun showWarningToast(message: String){
    val application: Application = AppComponentHolder.baseAppComponent.application()
    Toasty.custom(
        application,
        message,
        AppCompatResources.getDrawable(application, R.drawable.ic_toast_warning),
        ContextCompat.getColor(application, R.color.toast_warning_background),
        ContextCompat.getColor(application, R.color.toast_text),
        Toast.LENGTH_SHORT,
        true,
        true
    ).show()
}

object ToastUtils {
    fun showToast(str: String) {
        // The call is qualified because an unqualified showToast here would resolve to this member
        // and recurse forever.
        app.ui.common.showToast(str)
    }

    /**
     * Lets Java code call ToastUtils.show directly, without going through INSTANCE.
     */
    @JvmStatic
    fun show(str: String) {
        app.ui.common.showToast(str)
    }

    fun showNullableToast(str: String?) {
        app.ui.common.showNullableToast(str)
    }

    fun showWarningToast(message: String) {
        app.ui.common.showWarningToast(message)
    }
}
