/*
 * Adapts Glide to the RequestListener interface. Both callbacks load the given resource into the
 * target ImageView through loadInto and set size, placeholder and error options with
 * applyRequestOptions. They differ only in the transform: centerCrop for onResourceReady,
 * dontTransform for onException. loadInto runs the caller's configuration block, then disables
 * animation, then starts the load into the view. Both callbacks return true whatever the load
 * later does.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.glide.listener.RequestListener
import net.candroidnfq.rkcctssonar.ixk.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * 图片加载适配器
 */
class GlideImageLoader : RequestListener {
    override fun onResourceReady(
        target: ImageView,
        resource: Any,
        placeIcon: Int,
        errIcon: Int,
        limitWidth: Int,
        limitHeight: Int
    ): Boolean {
        target.loadInto(
            resource,
        ) {
            applyRequestOptions(this, limitWidth, limitHeight, placeIcon, errIcon)
            this.centerCrop()
        }

        return true
    }

    override fun onException(
        target: ImageView,
        resource: Any,
        placeIcon: Int,
        errIcon: Int,
        limitWidth: Int,
        limitHeight: Int
    ): Boolean {
        target.loadInto(
            resource,
        ) {
            applyRequestOptions(this, limitWidth, limitHeight, placeIcon, errIcon)
            this.dontTransform()
        }
        return true
    }

    /**
     * 加载的核心逻辑
     */
    fun ImageView.loadInto(
        resource: Any,

        loadToView: RequestBuilder<Drawable>.(RequestBuilder<Drawable>) -> Unit,
    ) {
        Glide.with(context)
            .load(resource)
            .apply {
                // The builder is passed both as receiver and as argument to fit the lambda type.
                // dontAnimate comes after the block, so it is applied last on every request.
                loadToView(this, this)
                dontAnimate()
            }
            .into(this)
    }

    /**
     * 加载配置：尺寸限制、占位图与错误图
     */
    private fun applyRequestOptions(
        request: RequestBuilder<Drawable>,
        limitWidth: Int,
        limitHeight: Int,
        placeIcon: Int,
        errIcon: Int,

        ) {

        // The size override is set only when both limits are positive. For example, 200 by 0
        // leaves Glide's default sizing in place.
        if (limitHeight > 0 && limitWidth > 0) {
            request.override(
                limitWidth,
                limitHeight,
            )
        }

        // A resource id of 0 means none was given, so R.mipmap.u2u is used instead. The error
        // image below follows the same rule.
        if (placeIcon != 0) {
            request.placeholder(
                placeIcon
            )
        } else {
            request.placeholder(
                R.mipmap.u2u
            )
        }


        if (errIcon != 0) {
            request.error(
                errIcon
            )
        } else {
            request.error(
                R.mipmap.u2u
            )
        }


    }
}
