package com.common.ktx.view.toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a short toast; requireContext throws if the fragment is not attached.
 */
fun showToast(fragment: Fragment, message: String) {
    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
}
