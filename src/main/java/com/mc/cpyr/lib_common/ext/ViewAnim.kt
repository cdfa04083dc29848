/*
 * Extension that hands a view and a lifecycle owner to AnimationHelper's zoom animation.
 */
package com.mc.cpyr.lib_common.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.common.AnimationHelper

fun View.playZoomAnimation(owner: LifecycleOwner) = AnimationHelper.playZoomAnimation(this, owner)
