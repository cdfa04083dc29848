package common.util.thread.main.exec

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class UiExecutor private constructor() : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
    }

    companion object {
        private val shared by lazy { UiExecutor() }

        fun getInstance(): UiExecutor = shared
    }
}
