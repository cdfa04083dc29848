/*
 * Contract for handling an ad event with a host and view factory, then closing.
 */
package app.ads.callback

import app.ads.view.ViewFactory

interface AdCallback {
    fun handleEvent(host: AdHost, factory: ViewFactory): Boolean
    fun close()
}
