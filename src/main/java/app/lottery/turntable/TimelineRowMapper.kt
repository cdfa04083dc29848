/*
 * Turns a loaded Timeline into a flat list of Label rows and posts it to LotteryViewModel's
 * loadingState. For each day it adds a kind-0 header holding the formatted date, then a kind-1 row
 * per visit with its number and formatted time, then an empty kind-2 row. A day with two visits
 * therefore yields four rows.
 */
package app.lottery.turntable

import java.text.SimpleDateFormat
import java.util.ArrayList

import io.reactivex.rxjava3.functions.Consumer

import oO0OOo0O.OoOOO00.oOooOoO

import app.timeline.model.Label
import app.timeline.model.Timeline

class TimelineRowMapper(private val presenter: LotteryViewModel) : Consumer<Timeline> {
    override fun accept(timeline: Timeline?) {
        if (timeline != null) {
            // The timeline is stored on the view model first, and the loop below reads it back
            // from there.
            presenter.pageList = timeline
            val rows = ArrayList<Label>()
            val dateFormatter = SimpleDateFormat(oOooOoO.oo0oOO(byteArrayOf(), 132))
            val timeFormatter = SimpleDateFormat(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 130))
            for (day in presenter.pageList.days) {
                rows.add(Label(0, "", dateFormatter.format(day.timestamp)))
                for ((visitIndex, visit) in day.visits.withIndex()) {
                    // Visit numbers are 1-based, so visitIndex 2 shows as 3.
                    rows.add(Label(1,
                            oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0(byteArrayOf(), 202,
                                    oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.o0ooOOo('\u7b2c')
                                            .append(visitIndex + 1)),
                            timeFormatter.format(day.visits[visitIndex].time)))
                }
                rows.add(Label(2, "", ""))
            }
            // LiveData setValue must be called on the main thread, so the stream feeding this
            // consumer has to deliver there.
            presenter.loadingState.setValue(rows)
        }
    }
}
