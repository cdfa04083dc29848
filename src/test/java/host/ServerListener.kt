package host

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/** Starts the server stand-in before the app starts and points the app at it (the "app.server" setting). */
class ServerListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        println("server: ${server.AppServer.start()}")
    }
}
