package app.ad.core.feed.nativead

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import app.ads.banner.ResourceCacheKey
import app.ad.holder.AdCardModel
import app.ad.holder.status.AdTypeKey
import app.cache.info.AppContext
import app.ad.cache.AdCache
import ad.timeout.callback.AdEventListener
import app.ads.core.main.load.view.AdViewFactory
import app.ad.config2.AdHelper
import app.lifecycle.image.UrlImageView
import app.sdk.bridge.nativead.AdDelegate
import app.ui.adapt.model.ResultCallback
import app.util.text.codec.bytes.ByteStringDecoder
import app.strings.builder.core.BuilderStringDecoder as StringBuilderHelper
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import ad.log.listener.NativeClickListener
import ad.log.listener.NativeRenderer
import support.media.widget.VideoPlayerView
import support.text.StringDecoder

/**
 * 使用原生广告数据生成广告卡片
 */
class AdViewModel(private val adConfig: AdTypeKey, val adParam: ADParam) : AdViewFactory() {
    /**
     * Holds the card built by newAdView, so repeat calls return the same card until the garbage
     * collector clears it or close drops it.
     */
    private var cachedAd: SoftReference<AdCardModel>? = null
    /**
     * Log tag built in init from a decoded prefix, the adConfig name and a closing bracket; every
     * ResourceCacheKey.info call in this class passes it.
     */
    private val adKey: String
    val adId: Int
    val ecpm: Int

    // 标记广告是否已经展示给用户
    private val shown = AtomicBoolean()

    init {
        adKey = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 141))
            .append(adConfig.name)
            .append(']')
            .toString()
        // adId and ecpm are read from adParam once at construction, so later changes to adParam do
        // not update them.
        adId = adParam.id
        ecpm = adParam.ecpm
    }

    override val type: String
        get() {
            return adConfig.type
        }

    /**
     * Clears cachedView and removes the native data from AdDelegate in every case; the cached card
     * and adParam status change only when AdHelper.canShow(adConfig) holds, marking adParam closed
     * if it was shown and otherwise resetting its lock status to 0, as release does.
     */
    fun close() {
        cachedView = null
        AdDelegate.getInstance().removeNativeData(adParam)
        if (AdHelper.canShow(adConfig)) {
            cachedAd = null
            ResourceCacheKey.instance.info(adKey, ByteStringDecoder.decode(byteArrayOf(), 140) + shown.get())
            if (shown.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }

    /**
     * Returns the cached card while it is still held; otherwise AdDelegate must have native data
     * for adParam, or an Exception is thrown before anything is built.
     */
    override fun newAdView(context: Context, layout: String?, config: LifecycleOwner?, listener: AdEventListener?): AdCardModel {
        val cachedAd = this.cachedAd?.get()
        if (cachedAd != null) return cachedAd
        val ad = AdDelegate.getInstance().getNativeData(adParam)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 49))
        adParam.setPositionName(layout)
        val adId = adParam.id
        val title = ad.o00oO0O() ?: ""
        val description = ad.o0O00000() ?: ""
        val callToAction = ad.oOOOO0o0() ?: ByteStringDecoder.decode(byteArrayOf(), 108)
        val icon = ad.mIconUrl ?: ""
        val logo = ad.mLogoBitmap
        // 渲染类型, 为 3 时使用视频播放
        val renderType = when (ad.renderType) {
            StringDecoder.decode(byteArrayOf(), 105) -> 1
            StringDecoder.decode(byteArrayOf(), 101) -> 3
            ByteStringDecoder.decode(byteArrayOf(), 186) -> 2
            else -> 4
        }
        // The view from the native data is used when present; otherwise a fallback is built from a
        // random entry of mImageList, or from an empty string when that list is null or empty.
        val view: View = ad.oo0OoOoO() ?: run {
            ResourceCacheKey.instance.info(adKey, StringDecoder.decode(byteArrayOf(), 209))
            val media = ad.mImageList?.randomOrNull() ?: ""
            if (renderType == 3) {
                VideoPlayerView(context).also {
                    val metadata = MediaMetadata
                        .Builder()
                        .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                        .build()
                    val mediaItem = UriMediaItem.Builder(Uri.parse(media))
                        .setMetadata(metadata)
                        .build()
                    val player = MediaPlayer(context)
                    it.setPlayer(player)
                    player.setMediaItem(mediaItem)
                    // prepare completes asynchronously, and play runs on a new single-thread
                    // executor once it does; the observer ties the player to config's lifecycle
                    // only when config is given.
                    player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                    config?.lifecycle?.addObserver(MediaObserver(player))
                }
            } else UrlImageView(context).also {
                it.scaleType = ImageView.ScaleType.FIT_CENTER
                it.imageUrl = media
            }
        }
        val platform = AdHelper.resolveAdSource(adParam)
        // For MTG sources the view is wrapped in a new RelativeLayout on the app context; its
        // current parent is emptied first, because a view that already has a parent cannot be
        // added to another.
        val adView: View = if (platform == AdSource.MTG) AppContext.instance.getContext().run {
            RelativeLayout(this).also {
                (view.parent as? ViewGroup)?.removeAllViews()
                it.addView(view)
            }
        } else view

        val adCardModel = AdCardModel(adId, title, description, adView, renderType, ad.mImageList, callToAction, icon, logo)
        // Both values are read from adParam.params as floats, 0 when missing or unparsable, then
        // turned into pixels with the system density and rounded by adding 0.5: 2.5 at density 3.0
        // gives 7.5 + 0.5 = 8; the first value sets rowIndex, the second sets gridSpan.
        val gridSpan = adParam.params[StringDecoder.decode(byteArrayOf(), 206)]?.toFloatOrNull() ?: 0F
        val maxSpanSize = adParam.params[ByteStringDecoder.decode(byteArrayOf(), 97)]?.toFloatOrNull() ?: 0F
        // 使用系统的 density 进行转换
        val density = Resources.getSystem().displayMetrics.density
        adCardModel.rowIndex = (gridSpan * density + 0.5F).toInt()
        adCardModel.gridSpan = (maxSpanSize * density + 0.5F).toInt()

        // Log line holds decoded text for renderType followed by both raw span values before
        // density scaling.
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 252, builder, renderType)
        ResourceCacheKey.instance.info(
            adKey,
            builder
                .append(StringDecoder.decode(byteArrayOf(), 183))
                .append(gridSpan)
                .append(StringDecoder.decode(byteArrayOf(), 96))
                .append(maxSpanSize)
                .toString()
        )

        adCardModel.childViews = NativeRenderer(ad) as ResultCallback<ViewGroup, List<View>>
        adCardModel.clickListener = NativeClickListener(listener)
        // The new card is cached through a SoftReference before it is returned.
        return adCardModel.also {
            this.cachedAd = SoftReference(it)
        }
    }

    override fun onLayoutReady(): Boolean {
        // compareAndSet lets only the first call, from any thread, report the show to adParam and
        // remove this model from the AdCache list for adConfig.value; later calls do nothing but
        // return true.
        if (shown.compareAndSet(false, true)) {
            ResourceCacheKey.instance.info(adKey, StringDecoder.decode(byteArrayOf(), 212))
            adParam.onSelfShow()
            adParam.onADShow()
            // 展示后从缓存列表中移除自身
            AdCache.instance.entries[adConfig.value]?.let { list ->
                if (list.isNotEmpty()) list.remove(this@AdViewModel)
            }
        }
        return true
    }

    fun release() {
        // Resets only the lock status, leaving the cached card and the native data in AdDelegate
        // in place.
        adParam.setLockStatus(0)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
