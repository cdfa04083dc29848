/*
 * Shows a guide screen for the activity's current page: when first visible, it fills the title,
 * subtitle and submit button from that page's fragment, points a finger animation at the button
 * and lists up to four cached items in a four-column grid. If the current page is not a
 * PageTabsProvider, the pending callback gets false instead, while a submit click, handled by
 * SubmitClickListener, gives it true. The overlay is kept in guideOverlay so onDestroyView can
 * remove it.
 */
package app.tutorial.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.banner.adapter.LauncherItemDelegate
import app.base.ui.core.fragment.visible.BaseFragment
import app.util.text.codec.bytes.ByteStringDecoder
import app.cache.model.LauncherItem
import app.battery.scenes.PageTabsProvider
import app.broadcast.dispatch.SplashAdViewModel
import app.list.adapter.ListAdapter
import support.text.StringDecoder
import app.tutorial.guide.databinding.GuideBinding
import app.ui.adapt.model.ResultCallback
import com.tz.gg.zz.utils.FingerHelper

internal class GuideFragment : BaseFragment() {
    
    /**
     * Scoped to the host activity, so this fragment shares one SplashAdViewModel instance with the
     * activity's other users; first access needs the fragment attached, since requireActivity
     * throws otherwise.
     */
    val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(SplashAdViewModel::class.java) }
    val adapterLazy = lazy { 
        ListAdapter().apply {
            register(LauncherItem::class, LauncherItemDelegate())
        }
    }
    val fingerHelperLazy = lazy { 
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 238),
            StringDecoder.decode(byteArrayOf(), 218),
            true,
            this@GuideFragment
        ) 
    }
    var guideOverlay: View? = null
    /**
     * Reported to at most once: both the non-tab branch of onFirstVisible and the submit click
     * invoke it and then set it to null.
     */
    var pendingCallback: ResultCallback<Fragment, Boolean>? = null
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GuideBinding.inflate(inflater, container, false)
    }

    fun getViewModel(): SplashAdViewModel = viewModelLazy.value
    fun getItemAdapter(): ListAdapter = adapterLazy.value

    override fun onFirstVisible() {
        super.onFirstVisible()
        
        // Binding the page in the subject lets the else branch use it smart-cast as
        // PageTabsProvider.
        when (val currentPageTabsProvider = getViewModel().currentPage()) {
            !is PageTabsProvider -> {
                pendingCallback?.onEvent(this, false)
                pendingCallback = null
            }
            else -> {
                (binding() as GuideBinding).titleView.text = getViewModel().currentPage().getFragment().title
                (binding() as GuideBinding).subtitleView.text = getViewModel().currentPage().getFragment().subtitle
                (binding() as GuideBinding).submitButton.text = getViewModel().currentPage().getFragment().shortcutId
                val submitButton: View = (binding() as GuideBinding).submitButton
                // Show the finger guide now if the button is already laid out, otherwise after its next layout
                if (submitButton.isLaidOut && !submitButton.isLayoutRequested) {
                    // Checked here as well as in FingerGuideLayoutListener, so no overlay is
                    // attached while the fragment is hidden.
                    if (isVisible) {
                        guideOverlay = FingerHelper.attachAnimation(
                            fingerHelperLazy.value,
                            (binding() as GuideBinding).guideContainer,
                            (binding() as GuideBinding).submitButton,
                            size = 130f
                        )
                    }
                } else {
                    submitButton.addOnLayoutChangeListener(FingerGuideLayoutListener(this))
                }
                
                currentPageTabsProvider.getCachedItems()?.let { cached ->
                    if ((binding() as GuideBinding).recyclerView.adapter == null) {
                        (binding() as GuideBinding).recyclerView.adapter = getItemAdapter()
                    }
                    // Capped at four entries to fill one row of the four-column grid: six cached
                    // items show the first four, and three show all three.
                    val sublist = when {
                        cached.size >= 4 -> cached.subList(0, 4)
                        else -> cached
                    }
                    getItemAdapter().submitList(sublist)
                    getItemAdapter().notifyDataSetChanged()
                }
            }
        }
        
        (binding() as GuideBinding).recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        (binding() as GuideBinding).submitButton.setOnClickListener(SubmitClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value here creates the helper if it was never used, for example when the non-tab
        // branch ran.
        fingerHelperLazy.value.removeFromParent(guideOverlay)
    }

    internal companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 151)
        }

        fun newInstance(): GuideFragment = GuideFragment()
    }
}
