/*
 * Routed provider contract that returns the web view callbacks to apply for a given url.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.web.WebViewCallbacks

interface WebViewInterruptServer : IProvider {
    fun getInterruptRule(url: String): WebViewCallbacks
}
