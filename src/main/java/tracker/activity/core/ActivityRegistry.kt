package tracker.activity.core

import android.app.Activity

/** The pages alive now, registered when made and unregistered when destroyed. */
class ActivityRegistry private constructor() {
    private val activities = ArrayList<Activity>()

    fun register(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    fun unregister(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val registry by lazy { ActivityRegistry() }

        @JvmStatic
        fun getInstance(): ActivityRegistry = registry
    }
}
