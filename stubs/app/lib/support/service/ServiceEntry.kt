// Stand-in for the customer-service entry library (its page is outside code that is not here): opening it
// logs that no service page is here.
package app.lib.support.service

import android.util.Log

object ServiceEntry {
    fun open() {
        Log.i("ServiceEntry", "no service page here")
    }
}
