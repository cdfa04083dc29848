/*
 * MessageInfo is an alias of AdCodeIds, not a separate type.
 */
package app.proxy.client.core.data.model

typealias MessageInfo = app.ads.config.model.AdCodeIds
