package ads.internal

import android.os.Bundle
import app.task.queue.Task
import app.task.queue.TaskScheduler

internal class ReportTask(@JvmField val bundle: Bundle, @JvmField val callback: Runnable) : Runnable {

    override fun run() {
        // initializes Task's companion before use
        Task.Companion
        // every byte is XOR-ed with the one before it, the first one with a fixed key
        val nameBytes = byteArrayOf()
        for (index in nameBytes.size - 1 downTo 1) {
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decodeInPlace(nameBytes, 103)
        val task = Task(String(nameBytes, Charsets.UTF_8), 1)
        bundle.putInt(TaskScheduler.label, task.id)
        task.runnable = callback
        TaskScheduler.enqueue(task)
    }
}
