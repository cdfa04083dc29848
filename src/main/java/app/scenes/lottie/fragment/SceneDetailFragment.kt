/*
 * Drives an animation view through start, pause and looping-finish phases and shows the scene's
 * title or an embedded content fragment alongside it. All methods read one activity-scoped
 * ScenesViewModel for the animation config, scene title, content data and view size, and cast the
 * binding and model to their concrete types. Each phase method reports completion through its
 * Consumer. It does so at once when that phase's frame range is null, or from a self-removing
 * animator listener after the segment ends. Only observeStart calls setAnimation, so the pause and
 * loop segments play on the animation it loaded.
 */
package app.scenes.lottie.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.scenes.base.coroutine.launchTask
import app.base.databinding.BaseViewModel
import app.ui.adapt.model.Consumer
import app.ui.adapt.model.ResultCallback2
import app.scenes.databinding.SceneFragmentBinding
import ad.scenes.loading.ScenesViewModel
import ad.scenes.loading.PageViewModelFactory as ScenesViewModelFactory
import app.ui.content.detail.ContentFragment
import app.crashreport.FragmentNavigator as FragmentHelper
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Arrays
import net.candroidnfq.rkcctssonar.ixk.R
import support.text.StringDecoder

class SceneDetailFragment : LottieFragment<ViewDataBinding, BaseViewModel>() {

    private var resultCallback: Consumer<Boolean>? = null

    companion object {
        /**
         * The `as` cast throws ClassCastException if the binding was inflated from a layout other
         * than the scene fragment's.
         */
        fun bindingOf(fragment: SceneDetailFragment) = fragment.mBinding as SceneFragmentBinding
    }

    override fun getViewModel(): BaseViewModel {
        // The provider is scoped to the activity, not the fragment, so every fragment of that
        // activity using this factory shares one ScenesViewModel; the later casts of mModel to
        // ScenesViewModel rely on this.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val content = StringDecoder.decode(byteArrayOf(), 91)
        val listKeywords = arrayOf<String?>()
        val colorOnPrimary = Color.parseColor(StringDecoder.decode(byteArrayOf(), 224))

        val color = colorOnPrimary
        val keywords = Arrays.copyOf(listKeywords, 1)
        val newStr = SpannableString(content)
        // Highlights each keyword in the content; stops at the first keyword that is not found.
        if (color != 0) {
            for (part in keywords) {
                if (part != null) {
                    // indexOf returns only the first occurrence, so later repeats of the same
                    // keyword stay uncoloured.
                    val i = content.indexOf(part)
                    if (i < 0) {
                        break
                    }
                    // For a keyword of length 2 found at index 3, the span covers 3 until 5;
                    // exclusive-exclusive keeps text inserted at either edge from taking the
                    // colour.
                    newStr.setSpan(
                        ForegroundColorSpan(color),
                        i,
                        i + part.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    part.length
                }
            }
        }

        (mBinding as SceneFragmentBinding).descLayout.tvDesc.text = newStr
        (mModel as ScenesViewModel).lottieSize.observe(viewLifecycleOwner, Observer {
            val lottieView = (mBinding as SceneFragmentBinding).lottieView
            val lp = lottieView.layoutParams
            val w = it.width
            val h = it.height
            lp.width = w
            lp.height = h
            // Assigning layoutParams back, rather than only mutating the object, is what requests
            // a new layout pass with the new size.
            lottieView.layoutParams = lp
        })


        (mBinding as SceneFragmentBinding).toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        (mBinding as SceneFragmentBinding).toolbarLayout.toolbar.apply {
            // The title is read once here and is not refreshed if sceneInfo changes later.
            title = (mModel as ScenesViewModel).sceneInfo().title
            setNavigationIcon(null)
        }
    }

    override fun observePause(result: Consumer<Boolean>) {
        (mBinding as SceneFragmentBinding).tvTitle.apply {
            // Overwrites the title text with the scene title plus a fixed suffix before the pause
            // segment plays.
            text = (mModel as ScenesViewModel).sceneInfo().title + StringDecoder.decode(byteArrayOf(), 68)
        }
        val model = mModel as ScenesViewModel
        (mBinding as SceneFragmentBinding).lottieView.apply {
            val pauseFrames = model.lottieConfig().pauseFrames
            // With no pause range the phase completes at once, and the scene handler's onPause
            // callback is not invoked.
            if (pauseFrames == null) {
                result.accept(true)
            } else {
                // The safe call skips the notification when no onPause handler is registered.
                model.sceneHandler.callbacks().onPause?.invoke()
                setMinAndMaxFrame(pauseFrames.minFrame, pauseFrames.maxFrame)
                speed = 1.0f
                // A repeat count of 0 plays the segment once, so onAnimationEnd fires exactly once
                // for this phase.
                repeatCount = 0
                repeatMode = ValueAnimator.RESTART
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The listener removes itself first, so later plays on the same view do
                        // not report to this phase's consumer again.
                        removeAnimatorListener(this)
                        result.accept(true)
                    }
                })
                playAnimation()
            }
        }
    }

    override fun setPlaying(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun observeStart(result: Consumer<Boolean>) {
        // A present content value swaps the plain title for an embedded ContentFragment in
        // fl_content; otherwise the title text is shown and the container is hidden.
        if ((mModel as ScenesViewModel).contentData().value != null) {
            (mBinding as SceneFragmentBinding).tvTitle.visibility = View.GONE
            (mBinding as SceneFragmentBinding).fragmentContainer.visibility = View.VISIBLE
            FragmentHelper.showFragment(
                childFragmentManager,
                ContentFragment(),
                R.id.fl_content,
                ""
            )
        } else {
            (mBinding as SceneFragmentBinding).tvTitle.visibility = View.VISIBLE
            (mBinding as SceneFragmentBinding).fragmentContainer.visibility = View.GONE
            (mBinding as SceneFragmentBinding).tvTitle.text = (mModel as ScenesViewModel).sceneInfo().title + ""
        }

        val model = mModel as ScenesViewModel
        (mBinding as SceneFragmentBinding).lottieView.apply {
            val config = model.lottieConfig()
            // The animation is loaded before the null check, so it is set even when the start
            // phase completes at once.
            setAnimation(config.animation)
            val startFrames = config.startFrames
            if (startFrames == null) {
                result.accept(true)
            } else {
                setMinAndMaxFrame(startFrames.minFrame, startFrames.maxFrame)
                speed = 1.0f
                repeatCount = 0
                repeatMode = ValueAnimator.RESTART
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeAnimatorListener(this)
                        result.accept(true)
                    }
                })
                playAnimation()
            }
        }
    }

    override fun observeFinish(result: Consumer<Boolean>) {
        val model = mModel as ScenesViewModel
        (mBinding as SceneFragmentBinding).lottieView.apply {
            val config = model.lottieConfig()
            val loopFrames = config.loopFrames
            if (loopFrames == null) {
                result.accept(true)
            } else {
                setMinAndMaxFrame(loopFrames.minFrame, loopFrames.maxFrame)
                speed = 1.0f
                // With INFINITE repeats the animator never raises onAnimationEnd, so completion
                // depends on the progress callback below dropping repeatCount to 0.
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                playAnimation()
            }
        }

        val progressModel = mModel as ScenesViewModel
        // Ends the looping animation after the current pass once the last step is reached.
        val progressCallback = object : ResultCallback2<Int, Int, Boolean> {
            override fun onResult(
                maxRepeat: Int,
                repeat: Int,
                ignoreSettings: Boolean
            ) {
                // Worked case: maxRepeat 3 triggers at repeat 2; the call below passes (1, 1), and
                // 1 >= 0 holds.
                if (repeat >= maxRepeat - 1) {
                    val lottieView = (mBinding as SceneFragmentBinding).lottieView
                    // Setting repeatCount to 0 while the loop runs lets the current pass finish,
                    // and the animator then raises onAnimationEnd.
                    lottieView.repeatCount = 0
                    lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            lottieView.removeAnimatorListener(this)
                            result.accept(true)
                        }
                    })
                }
            }
        }
        // The content value is read once, before the task is launched.
        val item = progressModel.contentData().value
        progressModel.launchTask {
            progressCallback.onResult(1, 1, item != null)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_scene_lottie
}
