/*
 * Shows a red-packet message in a dialog with a transparent background. createBinding keeps the
 * inflated binding, and onActivityCreated uses it to wire the two buttons, load the cover image
 * from the message title with Glide and set the sender text. Once the close image is laid out, it
 * attaches an overlay animation anchored to it. award must be set before the activity is created,
 * and resultCallback reports which button dismissed the dialog.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import app.animation.overlay.LottieOverlay
import core.base.common.ui.page.base.ComponentHolder as AppComponents
import com.bumptech.glide.RequestBuilder
import app.ui.dialog.BtnDialogFragment as BaseDialogFragment
import lib.base.framework.kit.log.output.AdLogger
import app.misc.ObserverRegistry
import lib.chat.common.ui.databinding.OpenRedPacketBinding
import app.ui.item.MessageItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.proxy.config.CfgListenerDispatcher as StatisticsHelper
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.TextDecoder

@Route(path = "/chat/fragment/chat/award")
class OpenRedPacketDialogFragment constructor() : BaseDialogFragment() {
    /**
     * Read in onActivityCreated, so it must be assigned before then or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var award: MessageItem
    @JvmField
    var resultCallback: ((Int) -> Unit)? = null
    /**
     * Set only inside createBinding, and used afterwards by the click handlers and getBinding.
     */
    lateinit var packetBinding: OpenRedPacketBinding

    @JvmField
    var animate = false
    /**
     * The no-argument constructor leaves animate false.
     */
    constructor(animate: Boolean) : this() {
        this.animate = animate
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = OpenRedPacketBinding.inflate(inflater, container, false).also {
        packetBinding = it
    }
    override val background: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        packetBinding.closeImage.setOnClickListener {
            StatisticsHelper.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 23))
            dismissAllowingStateLoss()
            resultCallback?.invoke(1)
        }

        packetBinding.laterButton.setOnClickListener {
            dismissAllowingStateLoss()
            resultCallback?.invoke(2)
        }

        val coverImage = packetBinding.coverImage
        val coverUrl = award.title
        val applyCrop: Boolean? = false
        // A null or empty title clears the image, and a failure to get a Glide request manager is
        // logged; both skip the load. With applyCrop false, the request takes the dontTransform
        // branch.
        run loadCover@{
            if (coverUrl.isNullOrEmpty()) {
                coverImage.setImageDrawable(null)
                return@loadCover
            }
            val requests = try {
                Glide.with(coverImage)
            } catch (e: Throwable) {
                AdLogger.error("bind glide with view error. " + e.message)
                return@loadCover
            }
            val request = requests.asDrawable().load(coverUrl)
            val target: RequestBuilder<Drawable> = if (applyCrop == true) {
                request.centerCrop()
            } else {
                request.dontTransform()
            }
            target.into(coverImage)
        }

        packetBinding.senderText.setText(award.sender)

        if (animate){
            StatisticsHelper.trackScreen(TextDecoder.decode(byteArrayOf(), 234))
        }

        // Waits for the close image's layout so the overlay can be placed against it. pHeight
        // converts 50dp to pixels: density 2.0 gives 2.0*50+0.5 = 100.5, which truncates to 100.
        packetBinding.closeImage.doOnLayout {
            LottieOverlay(TextDecoder.decode(byteArrayOf(), 189), ByteStringDecoder.decode(byteArrayOf(), 104))
                .attachAnimation(
                    getBinding(this).rootLayout,
                    getBinding(this).closeImage,
                    offsetX = -130,
                    offsetY = 150,
                    pHeight = (AppComponents.baseAppComponent.application().resources.displayMetrics.density * 50.0F + 0.5F).toInt()
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun getBinding(fragment: OpenRedPacketDialogFragment): OpenRedPacketBinding {
            return fragment.packetBinding
        }
    }
}
