package app.feature.net.api.model.response

/** A server answer: its status and its data as JSON text. */
class AwardResponse(val status: String, val data: String?)
