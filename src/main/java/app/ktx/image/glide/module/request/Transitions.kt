/*
 * Holds one drawable cross-fade factory, built with cross-fading enabled, for Glide transitions.
 */
package app.ktx.image.glide.module.request

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

object Transitions {
    val crossFade: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
