package app.tab.container

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.databinding.TabContainerBinding

/** A tab's container page: its binding, and the placeholder it shows when the tab's page does not load. */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    fun showBanner() {
        (binding as TabContainerBinding).contentView.visibility = View.VISIBLE
    }
}
