/*
 * Works as an RxJava error callback and shows the same toast for any Throwable, whatever its type
 * or message.
 */
package app.main.common.module.body.viewmodel

import app.ui.common.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/** 提交失败 */
object SubmitErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtils.showToast("提交失败")
    }
}
