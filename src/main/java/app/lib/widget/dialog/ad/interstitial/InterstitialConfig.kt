/*
 * Holds the ad key that InterstitialDialog loads by.
 */
package app.lib.widget.dialog.ad.interstitial

class InterstitialConfig(val key: String, cancelable: Boolean, fullscreen: Boolean, muted: Boolean)
