/*
 * Shows message as a toast through the app's shared showToast helper.
 */
package app.base.ext

import androidx.fragment.app.Fragment

fun showToast(fragment: Fragment, message: String) = app.ui.common.showToast(message)
