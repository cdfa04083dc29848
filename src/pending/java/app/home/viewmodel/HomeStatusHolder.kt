package app.home.viewmodel

import app.base.databinding.BaseViewModel2
import support.text.StringDecoder
import oO0OOo0O.o0ooo0O0.oOoo0oo0_2

class HomeStatusHolder : BaseViewModel2() {

    val title = StringDecoder.decode(byteArrayOf(), 159)
    var statusLiveData = oOoo0oo0_2<SceneStatus>()

}
