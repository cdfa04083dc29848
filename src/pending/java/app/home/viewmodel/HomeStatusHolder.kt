package app.home.viewmodel

import app.base.databinding.BaseViewModel2
import app.text.codec.core.internal.StringDecoder
import androidx.lifecycle.MutableLiveData

class HomeStatusHolder : BaseViewModel2() {

    val title = StringDecoder.decode(byteArrayOf(), 159)
    var statusLiveData = MutableLiveData<SceneStatus>()

}
