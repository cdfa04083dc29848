/*
 * Hosts the news container in a data-bound fragment backed by NewsViewModel and starts SDK
 * initialization when it is needed. initData reads the position from the arguments and makes the
 * container visible. It calls SdkInitializer.init only when initResult is not already true.
 * initObserver then watches initResult for the view's lifetime through a NewsTabObserver that is
 * given this fragment.
 */
package app.news.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.base.ApiViewModel
import app.api.base.ui.BaseBindingFragment
import app.news.databinding.NewsBinding
import app.sdk.init.SdkInitializer
import common.text.codec.TextCipher
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R

class WebFragment : BaseBindingFragment<NewsBinding, ApiViewModel>() {

    /**
     * Exposed as a plain field, so Java code can read and write it directly.
     */
    @JvmField
    var position = 0

    override fun getLayoutId(): Int = R.layout.get

    override fun createViewModel(): ApiViewModel {
        // The view model is scoped to this fragment, so it outlives configuration changes.
        return ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    override fun initView() {
    }

    override fun initData() {
        // If the arguments are null or lack the key, the current position is kept, which is 0 at
        // first.
        position = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 107), position) ?: position
        arguments?.getString(TextCipher.decode(byteArrayOf(), 42), "")
        binding.newsContainer.visibility = View.VISIBLE
        // A null value (no result yet) or false both lead to another init call.
        if (SdkInitializer.initResult.value != true) {
            SdkInitializer.init(requireContext())
        }
    }

    override fun initObserver() {
        SdkInitializer.initResult.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    companion object {
        // String constants are decoded when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 107)
            TextCipher.decode(byteArrayOf(), 118)
            StringDecoder.decode(byteArrayOf(), 46)
        }
    }
}
