package app.zenrorex.vm

import support.text.StringDecoder
import support.lifecycle.ViewModel
import support.lifecycle.ViewModelProviderBuilder

class ZenroRexViewModelFactory : ViewModelProviderBuilder.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ZenroRexViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 146))
        }
        return ZenroRexViewModel() as T
    }
}
