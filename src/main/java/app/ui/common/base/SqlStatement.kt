/*
 * A DialogFragment base whose onCreateView delegates to createContentView. Subclasses override
 * that hook to supply the view, and without an override it returns null, so the fragment has no
 * content view.
 */
package app.ui.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class SqlStatement : DialogFragment() {

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container, savedInstanceState)
    }
}
