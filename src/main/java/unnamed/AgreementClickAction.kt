/*
 * Click handler for agreement links, with the link chosen by id: 0 records the user-agreement
 * click and then opens that agreement, and 1 does the same for the privacy agreement.
 */
package unnamed

import app.crashreport.CrashReporter2
import app.proxy.config.EventTracker
import kotlin.jvm.internal.Lambda

/**
 * 协议点击：0 用户协议，1 隐私协议。
 */
class AgreementClickAction(@JvmField val id: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                EventTracker.track("app_user_agreement_click")
                // The event is tracked before the page is shown.
                CrashReporter2.showUserAgreement()
            }
            1 -> {
                EventTracker.track("app_privacy_agreement_click")
                CrashReporter2.showPrivacyAgreement()
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Prebuilt instances cover both valid ids; any other id throws NullPointerException when
     * invoked.
     */
    companion object {
        @JvmField
        val USER_AGREEMENT = AgreementClickAction(0)

        @JvmField
        val PRIVACY_AGREEMENT = AgreementClickAction(1)
    }
}
