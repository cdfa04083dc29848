/*
 * A view model that holds a fixed title string and a mutable live scene status.
 */
package app.home.viewmodel

import app.base.databinding.BaseViewModel2
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class HomeStatusHolder : BaseViewModel2() {

    val title = StringDecoder.decode(byteArrayOf(), 159)
    var statusLiveData = MutableLiveData<SceneStatus>()

}
