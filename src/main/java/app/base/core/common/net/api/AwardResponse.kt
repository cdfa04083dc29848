/*
 * A server response made of a timestamp and its data text, which may be null.
 */
package app.base.core.common.net.api

class AwardResponse(val timestamp: Long, val data: String?)
