package app.purse.config

import support.text.StringDecoder
import androidx.lifecycle.MutableLiveData as ConfigCallback
import androidx.lifecycle.ViewModel as TimedView

class PurseConfig : TimedView() {

    init {
        // 构造时只执行解码和创建，结果不保留
        StringDecoder.decode(byteArrayOf(), 244)
        ConfigCallback<Any>()
    }
}
