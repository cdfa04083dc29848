/*
 * Holds the user token as one app-wide observable value, which may be null.
 */
package app.running.core.module.user.data

import androidx.lifecycle.MutableLiveData
import app.oauth.model.OAuthToken

object UserRepository {
    val userInfo = MutableLiveData<OAuthToken?>()
}
