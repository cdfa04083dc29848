/*
 * A Handler that runs on the given looper and passes messages to callback.
 */
package app.executor

import android.os.Handler
import android.os.Looper

class TaskHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
