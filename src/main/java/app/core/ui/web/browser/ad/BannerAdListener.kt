/*
 * Declares a class with no members.
 */
package app.core.ui.web.browser.ad

class BannerAdListener
