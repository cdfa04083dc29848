package app.sleep.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The sleep home page's state: its title text, shown by the page's binding. */
class PageViewModel : ViewModel() {
    @JvmField
    val config = MutableLiveData<String>()
}
