/*
 * ProxyConfig refers to AppSettings under a second name, nothing more.
 */
package app.proxy.client.core.data.model

typealias ProxyConfig = app.ads.config.model.AppSettings
