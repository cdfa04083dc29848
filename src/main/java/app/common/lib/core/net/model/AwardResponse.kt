/*
 * Lets this package use the base network award response type under the same name.
 */
package app.common.lib.core.net.model

typealias AwardResponse = app.base.core.common.net.api.AwardResponse
