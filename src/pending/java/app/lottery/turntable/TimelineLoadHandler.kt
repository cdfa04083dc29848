package app.lottery.turntable

import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

import app.timeline.model.Timeline

class TimelineLoadHandler(private val presenter: TimelinePresenter) : oOO00_2<Timeline> {
    override fun accept(timeline: Timeline?) {
        if (timeline != null) {
            presenter.timeline = timeline

            if (presenter.findTodayIndex() != -1) {
                presenter.timeline.days[presenter.findTodayIndex()].visits.size
                presenter.rowsSubject.ooOOo0o(presenter.timeline.days[presenter.findTodayIndex()].visits)
            }

        }
    }
}
