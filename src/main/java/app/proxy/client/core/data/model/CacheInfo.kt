/*
 * CacheInfo names TagBundle here; values pass between the names unconverted.
 */
package app.proxy.client.core.data.model

typealias CacheInfo = app.ads.config.model.TagBundle
