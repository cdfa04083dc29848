/*
 * SettingsSnapshot is another name for OnlineConfig; both denote one type.
 */
package app.proxy.client.core.data

typealias SettingsSnapshot = app.config.online.OnlineConfig
