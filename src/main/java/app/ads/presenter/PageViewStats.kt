/*
 * Adds tracking helpers to any page view: page start goes to trackScreen, while page end, clicks
 * and reasons go to dispatch. A click dispatches the receiver's simple class name, and complete
 * reports its reason through onSuccess.
 */
package app.ads.presenter

import app.proxy.config.CfgListenerDispatcher

fun PageContract.PageView.onPageStart(page: String) {
    CfgListenerDispatcher.trackScreen(page)
}

fun PageContract.PageView.onPageEnd(page: String) {
    CfgListenerDispatcher.dispatch(page)
}

fun PageContract.PageView.onClick() {
    CfgListenerDispatcher.dispatch(javaClass.simpleName)
}

fun PageContract.PageView.complete(reason: String) {
    onSuccess(reason)
}

fun PageContract.PageView.track(reason: String) {
    CfgListenerDispatcher.dispatch(reason)
}
