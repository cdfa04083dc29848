/*
 * A ViewModel with no fields or methods; its only work runs once, during construction.
 */
package app.purse.config

import support.text.StringDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PurseConfig : ViewModel() {

    init {
        // 构造时只执行解码和创建，结果不保留
        StringDecoder.decode(byteArrayOf(), 244)
        MutableLiveData<Any>()
    }
}
