/*
 * Suspends until a "step3" request made through the fragment's view model answers, unless a stored
 * boolean flag is already set, in which case it returns at once. A 200 response stores true under
 * a key and shows MineAwardsIssuedDialog. Any other response, including null, shows its message as
 * a toast. Every path resumes with false.
 */
package mine.qualification

import app.ads.config.ApiResponse2
import app.cache2.KvStore
import app.step.StepContinuation
import app.step.SuspendStep
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.common.ToastUtils
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.mine.dialog.MineAwardsIssuedDialog
import oO0OOo0O.OoOOO00.oOooOoO

class MineQualificationCoroutine(val fragment: MineFragment) : SuspendStep() {
    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
        // Every path resumes through the step's own continuation wrapper
        val guarded = StepContinuation(cont)
        // The flag defaults to false when absent, so the request runs until the flag has been
        // stored.
        if (KvStore.COMPANION.getInstance().kv.decodeBool(oOooOoO.oo0oOO(byteArrayOf(), 134), false)) {
            guarded.resume(false)
        } else {
            // A null response fails the code check and is toasted with an empty message.
            MineFragment.viewModelOf(fragment).requestStep("step3").observe(fragment) { response: ApiResponse2? ->
                if (response?.code == 200) {
                    KvStore.COMPANION.getInstance().kv.encode(ByteStringDecoder.decode(byteArrayOf(), 144), true)
                    val dialog = MineAwardsIssuedDialog()
                    val fragmentManager = fragment.childFragmentManager
                    dialog.show(fragmentManager, "MineGetRedFiveQualification")
                } else {
                    val msg = response?.message ?: ""
                    ToastUtils.showNullableToast(msg)
                }
                // Resuming after both branches lets the suspended caller continue whether or not
                // the request succeeded.
                guarded.resume(false)
            }
        }
    }
}
