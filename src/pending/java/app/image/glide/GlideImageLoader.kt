package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.glide.listener.RequestListener
import net.candroidnfq.rkcctssonar.ixk.R
import oOO00.oo0o0o.oOOOO0o0.oo0OoOoO
import oOO00.oo0o0o.oOOOO0o0.oooOOooO

/**
 * 图片加载适配器
 */
class GlideImageLoader : RequestListener {
    override fun loadImage(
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
            this.oo0OoOoO()
        }

        return true
    }

    override fun loadImageTransient(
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
            this.ooOoooOO()
        }
        return true
    }

    /**
     * 加载的核心逻辑
     */
    fun ImageView.loadInto(
        resource: Any,

        loadToView: oooOOooO<Drawable>.(oooOOooO<Drawable>) -> Unit,
    ) {
        oo0OoOoO.oOO00(context)
            .oooooo0(resource)
            .apply {
                loadToView(this, this)
                o000Ooo0()
            }
            .ooO0Oo00(this)
    }

    /**
     * 加载配置：尺寸限制、占位图与错误图
     */
    private fun applyRequestOptions(
        request: oooOOooO<Drawable>,
        limitWidth: Int,
        limitHeight: Int,
        placeIcon: Int,
        errIcon: Int,

        ) {

        if (limitHeight > 0 && limitWidth > 0) {
            request.o0ooo0O0(
                limitWidth,
                limitHeight,
            )
        }

        if (placeIcon != 0) {
            request.O0O(
                placeIcon
            )
        } else {
            request.O0O(
                R.mipmap.u2u
            )
        }


        if (errIcon != 0) {
            request.oooooo0(
                errIcon
            )
        } else {
            request.oooooo0(
                R.mipmap.u2u
            )
        }


    }
}
