/*
 * Gives subclasses a Boolean loading stream and a FlagValue event stream, both ConfigCallback
 * instances.
 */
package app.base.databinding

import app.cache.model3.FlagValue
import app.core.viewmodel.CoreViewModel
import lib.livedata.ConfigCallback

abstract class BaseViewModel :  CoreViewModel() {

    val loadingState = ConfigCallback<Boolean>()

    val dataEvent = ConfigCallback<FlagValue>()
}
