/*
 * View helpers: a Glide request manager tied to a view, and a short toast shown from a fragment.
 */
package app.ktx.ui.view.ext

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

fun glideWith(view: View): RequestManager = Glide.with(view)

/**
 * requireContext throws when the fragment is detached, so call this only while it is attached.
 */
fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
