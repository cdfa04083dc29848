/*
 * Its single, lazily created instance holds a Boolean LiveData that stays unset until a value is
 * posted.
 */
package app.core.common.util.runtime

import androidx.lifecycle.MutableLiveData

class ActivityHelper private constructor() {
    val liveData = MutableLiveData<Boolean>()

    companion object {
        private val single by lazy { ActivityHelper() }

        fun instance(): ActivityHelper = single
    }
}
