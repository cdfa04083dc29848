/*
 * Timeline model listing day sessions, each with a timestamp and visits holding mutable active and
 * time fields.
 */
package app.timeline.model

import java.util.ArrayList

import app.cache.Timestamped

data class Timeline(val days: ArrayList<Session>) : Timestamped() {


    data class Session(val timestamp: Long, val visits: ArrayList<Visit>) {
        data class Visit(var active: Boolean, var time: Long)
    }
}
