/*
 * Success consumer for TimelinePresenter's record stream that stores the loaded Timeline and
 * publishes today's visits to rowsSubject.
 */
package app.lottery.turntable

import io.reactivex.rxjava3.functions.Consumer

import app.timeline.model.Timeline

class TimelineLoadHandler(private val presenter: TimelinePresenter) : Consumer<Timeline> {
    override fun accept(timeline: Timeline?) {
        if (timeline != null) {
            presenter.timeline = timeline

            // Returns -1 when no loaded day matches today's date, and rowsSubject then keeps its
            // previous value.
            if (presenter.findTodayIndex() != -1) {
                presenter.timeline.days[presenter.findTodayIndex()].visits.size
                presenter.rowsSubject.setValue(presenter.timeline.days[presenter.findTodayIndex()].visits)
            }

        }
    }
}
