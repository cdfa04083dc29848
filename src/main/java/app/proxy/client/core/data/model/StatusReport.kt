/*
 * StatusReport is an alias, the same type as AppConfig.
 */
package app.proxy.client.core.data.model

typealias StatusReport = app.ads.config.model.AppConfig
