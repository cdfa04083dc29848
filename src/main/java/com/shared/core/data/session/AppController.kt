package com.shared.core.data.session

import androidx.lifecycle.MutableLiveData

object AppController {
    private val emptySession = Session()

    val sessionHolder: MutableLiveData<Session?> = MutableLiveData(emptySession)
}
