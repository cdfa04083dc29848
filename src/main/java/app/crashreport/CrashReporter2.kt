/*
 * Both public link handlers funnel into show. It takes the application context from the component
 * holder and resolves the title string resource. It then starts WebViewActivity with the page id,
 * that title and a callback that ignores its Boolean result.
 */
package app.crashreport

import app.web2.WebViewActivity
import core.base.common.ui.page.base.ComponentHolder
import app.ui.adapt.model.Consumer
import net.candroidnfq.rkcctssonar.ixk.R

// Opens the user agreement and the privacy terms in the app's web page.
object CrashReporter2 {

    fun showUserAgreement() {
        show("user_agreement", R.string.frame_user_agreement)
    }

    fun showPrivacyAgreement() {
        show("privacy_agreement", R.string.frame_privacy_agreement)
    }

    fun handleFirstLink() = showUserAgreement()

    fun handleSecondLink() = showPrivacyAgreement()

    private fun show(pageId: String, title: Int) {
        val context = ComponentHolder.baseAppComponent.appContext()
        WebViewActivity.startActivity(context, pageId, context.getString(title), Consumer<Boolean> { })
    }
}
