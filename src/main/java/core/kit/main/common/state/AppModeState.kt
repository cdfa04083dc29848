/*
 * Holds the lite-mode flag as LiveData starting at false. isLiteMode reads it and treats an unset
 * value as false.
 */
package core.kit.main.common.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object AppModeState {
    private val liteMode = MutableLiveData(false)

    fun liteModeData(): LiveData<Boolean> = liteMode

    fun isLiteMode(): Boolean = liteMode.value ?: false
}
