/*
 * Turns a received RecordList into a flat list of display rows and stores the log on the view
 * model. For each session it adds one type-0 row, four type-1 rows for start, start, end and
 * duration, and an empty type-2 row. A null value posts nothing.
 */
package app.sleep.vm

import app.countdown.anim.DateFormatter
import app.main.core.feature.sleep.model.RecordItem
import app.main.core.feature.sleep.model.RecordList
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class SleepLogConsumer<T>(private val viewModel: SleepListViewModel) : Consumer<T> {
    override fun accept(t: T) {
        (t as RecordList?)?.let { log ->
            viewModel.sleepLog = log
            val items = ArrayList<RecordItem>()
            viewModel.sleepLog.sessions.forEach { s ->
                items.add(RecordItem(0, "", DateFormatter.format2(s.startTime, StringDecoder.decode(byteArrayOf(), 173))))
                items.add(RecordItem(1, ByteStringDecoder.decode(byteArrayOf(), 208), DateFormatter.format2(s.startTime, StringDecoder.decode(byteArrayOf(), 241))))
                items.add(RecordItem(1, StringDecoder.decode(byteArrayOf(), 202), DateFormatter.format2(s.endTime, StringDecoder.decode(byteArrayOf(), 200))))
                var duration = ""
                val st = s.startTime
                val et = s.endTime
                // If either time is missing, the duration stays empty.
                if (st != null && et != null) {
                    val diff = et - st
                    val d = diff/1000
                    // Gives whole hours, then the leftover minutes. For example, 5,400,000 ms
                    // gives d 5400, 1 hour, and (5,400,000 − 3,600,000)/60,000 = 30 minutes.
                    duration = "${d/60/60}"+""+"${(diff-(d/60/60*60*60*1000))/1000/60}"+""
                }
                items.add(RecordItem(1, StringDecoder.decode(byteArrayOf(), 254), duration))
                items.add(RecordItem(2,"",""))
            }
            // setValue needs the main thread, which the observeOn in SleepListViewModel provides.
            viewModel.itemsLiveData.setValue(items)
        }
    }
}
