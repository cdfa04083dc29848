package lib.livedata

import androidx.lifecycle.MutableLiveData

class ConfigCallback<T> : MutableLiveData<T>()
