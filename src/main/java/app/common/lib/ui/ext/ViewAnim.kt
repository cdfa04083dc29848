/*
 * Extension that plays the shared zoom animation on a view and passes the lifecycle owner along.
 */
package app.common.lib.ui.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.common.AnimationHelper

fun View.playAnim(owner: LifecycleOwner) = AnimationHelper.playZoomAnimation(this, owner)
