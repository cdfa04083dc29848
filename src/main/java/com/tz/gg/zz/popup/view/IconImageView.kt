/*
 * Shows the app's own icon in a shaped image view, or hides the view, based on a session setting
 * that is read once when the view is constructed.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.config.online.SessionManager
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.android.material.imageview.ShapeableImageView

class IconImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs, 0) {

    init {
        val value = SessionManager.instance.getString(ByteStringDecoder.decode(byteArrayOf(), 56))
        // The view stays visible when the setting is empty or equals one decoded value; any other
        // value sets it to GONE, so it also takes no layout space.
        if (value.isEmpty() || value == ByteStringDecoder.decode(byteArrayOf(), 23)) {
            visibility = View.VISIBLE
            val appIcon = getAppIcon()
            // If the icon lookup fails, the view stays visible and keeps whatever drawable the
            // layout gave it.
            if (appIcon != null) {
                setImageDrawable(appIcon)
            }
        } else {
            visibility = View.GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
