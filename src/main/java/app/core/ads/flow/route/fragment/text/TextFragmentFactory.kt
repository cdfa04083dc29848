package app.core.ads.flow.route.fragment.text

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.config.model.AppSettings
import app.route.fragment.FragmentFactory
import app.route.fragment.RouteRequest
import app.storage.strings.FragmentAdPresenter
import callback.TaskCallback

/** A text page: shows the route's text (its address); a tap closes it and the route goes on. */
class TextFragmentFactory(private val provider: RouteRequest) : FragmentFactory {

    override fun attach(presenter: FragmentAdPresenter) {
        presenter.mode = Gravity.CENTER
        presenter.closeEnabled = true
    }

    override fun createFragment(route: AppSettings.Route2, taskCallback: TaskCallback): Fragment =
        TextPage(provider.url, taskCallback)

    class TextPage(text: String = "", private val callback: TaskCallback? = null) : Fragment() {
        // Kept in the arguments, which the fragment manager restores into the no-argument instance it recreates.
        init { arguments = Bundle().apply { putString("text", text) } }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                text = requireArguments().getString("text")
                setOnClickListener { callback?.run() }
            }
    }
}
