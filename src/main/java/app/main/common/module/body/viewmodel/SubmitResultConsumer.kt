/*
 * Works as an RxJava success callback and shows one fixed toast for every value, whatever its type
 * or content.
 */
package app.main.common.module.body.viewmodel

import app.ui.common.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/** 提交成功 */
object SubmitResultConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        ToastUtils.showToast("提交成功")
    }
}
