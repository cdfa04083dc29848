/*
 * Holds a page's loading flag and toast message as LiveData, initially unset.
 */
package app.walk.main.base.vest.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TaskViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
}
