package core.app.support.helper.time

import app.work.scheduler.WorkScheduler
import java.util.Calendar

fun Calendar.formatTime(): String = WorkScheduler.formatCalendar(this)
