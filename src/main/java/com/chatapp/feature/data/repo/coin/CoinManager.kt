/*
 * Holds one process-wide LiveData coin count, which stays empty until something posts a value.
 */
package com.chatapp.feature.data.repo.coin

import androidx.lifecycle.MutableLiveData

object CoinManager {
    val coinCount = MutableLiveData<Int>()
}
