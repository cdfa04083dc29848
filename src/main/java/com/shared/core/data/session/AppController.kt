/*
 * Shares a pending request and a session LiveData that starts as an empty Session.
 */
package com.shared.core.data.session

import androidx.lifecycle.MutableLiveData

object AppController {
    private val emptySession = Session()

    var pendingRequest: Any? = null

    val sessionHolder: MutableLiveData<Session?> = MutableLiveData(emptySession)
}
