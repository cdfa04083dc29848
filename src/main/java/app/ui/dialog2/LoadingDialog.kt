/*
 * Small centered dialog with optional message text. setMessage may be called before the dialog is
 * created: the text is stored, and onCreate inflates the layout, finds the message view and
 * reapplies it.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import net.mobile.client.app.R

/**
 * 等待框
 */
class LoadingDialog(context: Context) : Dialog(context,R.style.LoadingDialog) {
    var messageView: TextView? = null
    private var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
        if (messageView == null)
            return
        // Null or empty hides the message view; otherwise the text is set and shown. For example,
        // "" hides it and "Loading" shows it.
        var visibility = View.GONE
        if (!TextUtils.isEmpty(message)) {
            visibility = View.VISIBLE
            messageView!!.text = message
        }
        messageView!!.visibility = visibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sizes the window to wrap its content and centers it on screen.
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        val view = View.inflate(context, R.layout.dialog_loading, null)

        messageView = view.findViewById<TextView>(R.id.tv_message)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        setContentView(view, params)
        // Applies any message stored before onCreate ran, since messageView was still null then.
        setMessage(message)
    }
}
