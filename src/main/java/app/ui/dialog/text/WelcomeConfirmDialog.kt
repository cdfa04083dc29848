/*
 * Shows a non-cancelable welcome dialog where the user either starts or declines, reporting a
 * result code to its host. createBinding inflates the layout and wires both buttons;
 * onActivityCreated later turns the privacy text into clickable links via an activity-scoped view
 * model. Starting stores and records one timestamp, starts the router, then dismisses.
 */
package app.ui.dialog.text

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import kotlin.math.roundToInt

import support.text.StringDecoder

import app.ui.dialog.BtnDialogFragment
import app.ui.common.base.DialogSize
import app.base.stats.TimeRecorder
import app.startup.worker.DelegatingRouter
import app.proxy.config.CfgListenerDispatcher as BizTracker
import app.ui.dialog.databinding.RouteTarget
import app.storage3.MmkvStore
import app.util.text.codec.bytes.ByteStringDecoder

import net.candroidnfq.rkcctssonar.ixk.R

class WelcomeConfirmDialog : BtnDialogFragment() {

    /**
     * Assigned in createBinding and read in onActivityCreated, so inflation must happen first.
     */
    private lateinit var binding: RouteTarget

    // Shared with the hosting activity
    val viewModel: LinkTextViewModel by lazy {
        // Lazy, so requireActivity is only called after the fragment is attached.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[LinkTextViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.open__layout_welcome1_confirm,
            container,
            false
        )
        return binding.apply {
            tvStart.setOnClickListener {
                BizTracker.trackScreen(StringDecoder.decode(byteArrayOf(), 155))
                setResult(Activity.RESULT_OK)
                // One timestamp feeds both the store and the recorder, so the two values match.
                val currentTimeMillis = System.currentTimeMillis()
                MmkvStore.instance.setLongC(currentTimeMillis)

                TimeRecorder.record(ByteStringDecoder.decode(byteArrayOf(), 154), currentTimeMillis)
                DelegatingRouter.start()

                // Allows dismissal even after the host's state has been saved, where plain dismiss
                // would throw.
                dismissAllowingStateLoss()
            }
            tvDecline.setOnClickListener {
                BizTracker.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 250))
                // -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so the host can
                // tell a decline apart.
                setResult(-2)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvPrivacy.text = viewModel.createLinkText(binding.tvPrivacy.text)
        // Without this movement method the link spans would not respond to taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        BizTracker.trackScreen(StringDecoder.decode(byteArrayOf(), 222))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the dialog, leaving only the two buttons.
        isCancelable = false
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080 px screen gives 864 px.
        return (DialogSize.screenWidth() * 0.8f).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
