/*
 * NetworkTypes stands for AdTabConfig; code may use either name interchangeably.
 */
package app.proxy.client.core.data.model

typealias NetworkTypes = app.ads.config.model.AdTabConfig
