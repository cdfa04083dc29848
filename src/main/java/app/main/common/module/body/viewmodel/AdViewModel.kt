/*
 * View model whose repository lazily resolves to ApiClient, with live data holding an ad type
 * integer.
 */
package app.main.common.module.body.viewmodel

import androidx.lifecycle.MutableLiveData
import app.main.common.core.base.BaseViewModel
import app.main.common.core.network.ApiClient

/** 身体数据页：性别选择与提交 */
class AdViewModel : BaseViewModel() {

    val repository by lazy { ApiClient }

    val adType = MutableLiveData<Int>()
}
