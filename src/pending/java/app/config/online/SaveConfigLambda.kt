/*
 * Wraps a config in a suspend lambda that saves it through SessionManager each time it is invoked.
 */
package app.config.online

import kotlinx.coroutines.CoroutineScope

fun saveConfigLambda(session: OnlineConfig): suspend CoroutineScope.() -> Unit = lambda@{
    SessionManager.saveSession(session)
}
