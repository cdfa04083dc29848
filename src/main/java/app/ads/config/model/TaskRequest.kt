/*
 * A ping task's url; empty by default, and PingTask skips an empty one.
 */
package app.ads.config.model

class TaskRequest {
    var url: String = ""
}
