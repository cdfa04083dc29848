/*
 * Holds a token along with a timestamp and payload, both of which have defaults.
 */
package core.data.model

class AwardResponse(val token: String, val timestamp: Long = 0L, val payload: String = "")
