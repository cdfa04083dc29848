/*
 * Opens various system screens, each through an implicit or explicit Intent built from decoded
 * action, package or class strings. Every open method follows the same pattern: it builds the
 * intent, adds flags and calls startActivity. If any exception is thrown, it prints the stack
 * trace, shows DialogHelper's dialog and returns false; otherwise it returns true. skipLaunch
 * starts nothing and goes straight to the dialog and false.
 */
package app.scenes.landing.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.dialog3.DialogHelper
import support.text.StringDecoder

class DefaultSettingsLauncher: SettingsLauncher {
    override fun openDefaultSettings(context: Context): Boolean {
        // result stays true unless the catch block runs, so true means only that startActivity
        // returned without throwing.
        var result = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 134))
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.show(context)
            result = false
        }

        return result
    }

    override fun skipLaunch(context: Context): Boolean {

        // The result is always false, with the same dialog the other methods show on failure.
        DialogHelper.show(context)
        return false;
    }

    /**
     * @param context 上下文
     */
    override fun openSystemSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 81))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.show(context)
            result = false
        }

        return result
    }

    /**
     * 打开相册
     * @param context 上下文
     */
    override fun openGallery(context: Context): Boolean {
        var result = true
        try {
            // The action is paired with the external images content URI, so the target is resolved
            // against that data.
            val intent = Intent(
                ByteStringDecoder.decode(byteArrayOf(), 144),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.show(context)
            result = false
        }

        return result
    }

    /**
     * @param context 上下文
     */
    override fun openComponentSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // The component is explicit, so the intent resolves only if that exact package and
            // class exist; otherwise the exception path returns false.
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 222)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.show(context)
            result = false
        }

        return result
    }

    /**
     * 判断版本号，两种方式，
     */
    override fun openActionSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // SDK_INT above P means API 29 and later get the first action, while API 28 and
            // earlier get the second.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.action = ByteStringDecoder.decode(byteArrayOf(), 160)
            } else {
                intent.action = ByteStringDecoder.decode(byteArrayOf(), 5)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.show(context)
            result = false
        }

        return result
    }

    /**
     * @param context 上下文
     */
    override fun openSettingsPanel(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 188))
            // Only FLAG_ACTIVITY_SINGLE_TOP is added here, unlike the NEW_TASK flag most sibling
            // methods use.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.show(context)
            result = false
        }

        return result
    }
}
