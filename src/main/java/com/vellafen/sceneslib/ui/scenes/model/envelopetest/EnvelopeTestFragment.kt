/*
 * Runs a loading screen that lists PriorityItem rows in a RecyclerView and shows a percentage
 * while AdViewModel loads them. observeFinish fills in five items and starts loading each one.
 * Tapping the status view of a row with negative priority restarts loading from that row, but only
 * when the last network reading showed a connection. AdViewModel's items LiveData feeds both the
 * list adapter and the scene's landingItems, and its progress LiveData drives the percent text
 * and, at 100, stops the spinner and calls finishCallback with true. ScenesViewModel is shared
 * across the activity, while AdViewModel belongs to this fragment alone.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.proxy.config.EventTracker as EventReporter
import com.drakeet.multitype.MultiTypeAdapter
import app.base.OnItemClickListener
import app.base.databinding.BaseViewModel
import app.cache.model4.PriorityItem
import com.lib.scenes.databinding.PlaqueBinding
import app.util.log.LogUtils as LogUtil
import app.scenes.network.NetworkData
import app.scenes.landing.envelope.EnvelopeTestScene
import app.feed.adapter2.ProgressAdapter
import ad.scenes.loading.PageViewModelFactory
import ad.scenes.loading.ScenesViewModel
import com.lib.scenes.ui.scenes.model.envelopetest.AdViewModel
import app.envelopetest.listeners.EnvelopeAnimationListener
import app.envelopetest.listeners.EnvelopeVisibilityObserver
import app.ui.adapt.model.Consumer
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import support.text.TextDecoder
import net.mobile.scenes.app.R
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<PlaqueBinding, ScenesViewModel>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 223)
        }
    }

    /**
     * Set from outside and called with true whenever progress reaches 100 or more; when it is
     * null, nothing is told.
     */
    var finishCallback: Consumer<Boolean>? = null

    /**
     * Assigned as a side effect of the first read of listAdapter, so it stays null until then.
     */
    var progressAdapter: ProgressAdapter? = null

    val binding: PlaqueBinding
        get() = mBinding as PlaqueBinding

    val adViewModel: AdViewModel by lazy {
        ViewModelProvider(this).get(AdViewModel::class.java)
    }

    /**
     * The ProgressAdapter is built first so that the registration below can use it, and the lazy's
     * value is the MultiTypeAdapter, the last expression. Reading clickListener here works because
     * the lazy block runs only after construction has set that field.
     */
    val listAdapter: MultiTypeAdapter by lazy {
        ProgressAdapter().apply { clickListener = this@EnvelopeTestFragment.clickListener }.also {
            progressAdapter = it
        }
        MultiTypeAdapter().apply {
            register(PriorityItem::class, progressAdapter!!)
        }
    }

    /**
     * Scoped to the activity, so every fragment of the same activity gets the same instance.
     */
    override fun getViewModel(): ScenesViewModel = ViewModelProvider(requireActivity(), PageViewModelFactory()).get(
        ScenesViewModel::class.java
    )

    override fun getLayoutId(): Int = R.layout.fragment_envelope_test

    override fun setPlaying(playing: Boolean) = Unit

    override fun initObserver() {
        super.initObserver()
        // Keeps adViewModel.connected up to date: any network type other than NOT_CONNECTED counts
        // as connected, and clickListener checks this before restarting a load.
        NetworkData.instance.connectInfo.observe(viewLifecycleOwner, Observer {
            LogUtil.logInfo(
                StringDecoder.decode(byteArrayOf(), 212),
                StringDecoder.decode(byteArrayOf(), 129) + it
            )

            adViewModel.connected = it.networkType!=ConnectInfo.NetworkType.NOT_CONNECTED
        })

        // Each emission replaces the whole list and redraws every row. The adapter is attached on
        // the first emission, so the RecyclerView has no adapter until data arrives.
        adViewModel.items.observe(viewLifecycleOwner, Observer {
            val scenes = (mModel as ScenesViewModel).scene
            if (scenes is EnvelopeTestScene) {
                scenes.landingItems = it
            }
            binding.recyclerView.apply {
                if (adapter == null) {
                    adapter = listAdapter
                }
            }
            listAdapter.items = it
            listAdapter.notifyDataSetChanged()
        })
        adViewModel.progress.observe(viewLifecycleOwner, Observer {
            // For example, a progress of 42 shows "42%".
            binding.percentText.text = StringBuilder().append(it).append("%").toString()
            // Values over 100 also count as finished, so every later emission at or above 100
            // cancels the animation and calls finishCallback again.
            if (it >= 100) {
                EventReporter.trackScreen(TextDecoder.decode(byteArrayOf(), 181))
                binding.loadingImage.animation.cancel()
                finishCallback?.accept(true)
            } else {
                binding.hintText.text = TextDecoder.decode(byteArrayOf(), 137)
            }
        })
    }

    override fun initView() {
        binding.titleLayout.titleText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 62)))
        binding.titleLayout.subtitleText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 132)))

        val content = TextDecoder.decode(byteArrayOf(), 34)
        val keys = arrayOf<String?>(StringDecoder.decode(byteArrayOf(), 120))
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 162))
        val text = SpannableString(content)
        // Colour each key where it appears in the content; stops at the first key not found
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds only the first occurrence, so each key colours at most one
                    // stretch of the text.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    text.setSpan(ForegroundColorSpan(highlightColor), start, start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        binding.titleLayout.titleText.text = text

        (mModel as ScenesViewModel).adLoaded.observe(this, EnvelopeVisibilityObserver<Boolean>(this))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
        }

        binding.toolbarLayout.apply {
            divider.setBackgroundResource(android.R.color.transparent)
            toolbar.apply {
                title = (mModel as ScenesViewModel).getSceneSetting().title
                navigationIcon = null
            }
        }
    }
    val clickListener = object : OnItemClickListener<PriorityItem> {
        override fun onItemClick(v: View, position: Int, item: PriorityItem) {
            // Only the view with id tv_status on rows with negative priority reacts, such as the
            // priority -1 rows created in observeFinish.
            if (v.id == R.id.tv_status && item.priority < 0) {
                if (!adViewModel.connected) {
                    Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), 155), Toast.LENGTH_SHORT).show()
                    return
                }

                // Does nothing if items has not emitted a value yet; startLoading gets a mutable
                // copy rather than the LiveData's own list.
                adViewModel.items.value?.let {
                    val items = it.toMutableList()
                    val animation = createRotateAnimation()
                    animation.setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                    binding.loadingImage.animation = animation
                    // count is 1 here because only the tapped row is reloaded, whereas
                    // observeFinish sets it to the full list size.
                    adViewModel.count = 1
                    adViewModel.startTime = System.currentTimeMillis()
                    adViewModel.startLoading(items, position)
                }
            }
        }
    }
    /**
     * Spins the view around its own centre once every 2000 ms and repeats until cancelled;
     * fillAfter keeps the last frame once it stops.
     */
    fun createRotateAnimation(): RotateAnimation {
        val rotateAnim = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F)
        rotateAnim.apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0
        }
        return rotateAnim
    }

    /**
     * Attaches a new spinner to loadingImage and reports readiness at once by calling
     * finishResumer with true.
     */
    override fun observeStart(finishResumer: Consumer<Boolean>) {
        createRotateAnimation().apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                        val model = adViewModel
                }

                override fun onAnimationStart(animation: Animation?) {
                        val model = adViewModel
                }
            })

            binding.loadingImage.animation = this
        }
        finishResumer.accept(true)
    }

    /**
     * On pause nothing is done and finishResumer is not called.
     */
    override fun observePause(finishResumer: Consumer<Boolean>) = Unit

    /**
     * finishResumer is never called here; the end is signalled later through finishCallback once
     * progress reaches 100.
     */
    override fun observeFinish(finishResumer: Consumer<Boolean>) {
        adViewModel.apply {
            val list = arrayListOf<PriorityItem>().apply {
                // Each item gets priority -1 and version 1, which makes its status view respond to
                // taps in clickListener.
                add(PriorityItem(R.drawable.ic_envelope_test_first, StringDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 91), -1).also { it.version = 1 })
                add(PriorityItem(R.drawable.ic_envelope_test_second, TextDecoder.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 250), -1).also { it.version = 1 })
                add(PriorityItem(R.drawable.ic_envelope_test_third, TextDecoder.decode(byteArrayOf(), 222), TextDecoder.decode(byteArrayOf(), 28), -1).also { it.version = 1 })
                add(PriorityItem(R.drawable.t2, TextDecoder.decode(byteArrayOf(), 102), TextDecoder.decode(byteArrayOf(), 9), -1).also { it.version = 1 })
                add(PriorityItem(R.drawable.low, TextDecoder.decode(byteArrayOf(), 6), TextDecoder.decode(byteArrayOf(), 214), -1).also { it.version = 1 })
            }
            // items is set before loading starts, so the observer fills the list and landingItems
            // before any progress arrives.
            items.value = list
            startTime = System.currentTimeMillis()
            // With the five items above, count becomes 5.
            count = list.size
            // Every call gets the same list, with indexes 0 through 4, so all five items load from
            // a single call to observeFinish.
            list.forEachIndexed { index, priorityItem ->
                startLoading(list, index)
            }
        }
    }
}
