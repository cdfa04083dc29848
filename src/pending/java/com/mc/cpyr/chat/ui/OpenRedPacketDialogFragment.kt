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
import lib.base.framework.kit.common.app.AppComponents
import lib.base.framework.kit.common.image.AdsStateHolder
import app.ui.dialog.BaseDialogFragment
import lib.base.framework.kit.log.output.AdLogger
import app.misc.ObserverRegistry
import lib.chat.common.ui.databinding.OpenRedPacketBinding
import app.ui.item.MessageItem
import lib.images.engine.ImageRequestBuilder
import lib.images.engine.transform.shape.crop.CropTransformation
import lib.stats.event.report.helper.StatisticsHelper
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.TextDecoder

@Route(path = "/chat/fragment/chat/award")
class OpenRedPacketDialogFragment constructor() : BaseDialogFragment() {
    lateinit var award: MessageItem
    @JvmField
    var resultCallback: ((Int) -> Unit)? = null
    lateinit var binding: OpenRedPacketBinding

    @JvmField
    var animate = false
    constructor(animate: Boolean) : this() {
        this.animate = animate
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = OpenRedPacketBinding.inflate(inflater, container, false).also {
        binding = it
    }
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.closeImage.setOnClickListener {
            StatisticsHelper.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 23))
            dismissAllowingStateLoss()
            resultCallback?.invoke(1)
        }

        binding.laterButton.setOnClickListener {
            dismissAllowingStateLoss()
            resultCallback?.invoke(2)
        }

        val coverImage = binding.coverImage
        val coverUrl = award.title
        val applyCrop: Boolean? = false
        run loadCover@{
            if (coverUrl.isNullOrEmpty()) {
                coverImage.setImageDrawable(null)
                return@loadCover
            }
            val requests = try {
                ObserverRegistry.with(coverImage)
            } catch (e: Throwable) {
                AdLogger.error("bind glide with view error. " + e.message)
                return@loadCover
            }
            val request = requests.newRequest().load(coverUrl) as AdsStateHolder
            val target: ImageRequestBuilder = if (applyCrop == true) {
                request.centerCrop() as AdsStateHolder
            } else {
                request.build()
            }
            target.into(coverImage)
        }

        binding.senderText.setText(award.sender)

        if (animate){
            StatisticsHelper.trackScreen(TextDecoder.decode(byteArrayOf(), 234))
        }

        binding.closeImage.doOnLayout {
            LottieOverlay(TextDecoder.decode(byteArrayOf(), 189), ByteStringDecoder.decode(byteArrayOf(), 104))
                .attachAnimation(
                    getBinding(this).rootLayout,
                    getBinding(this).closeImage,
                    tx = -130,
                    ty = 150,
                    targetSize = (AppComponents.baseAppComponent.application().resources.displayMetrics.density * 50.0F + 0.5F).toInt()
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun getBinding(fragment: OpenRedPacketDialogFragment): OpenRedPacketBinding {
            return fragment.binding
        }
    }
}
