/*
 * Defines the closed set of lifecycle events that the tween classes post to their observers. Start
 * and End events carry the Android animator that fired them, Update events carry a formatted value
 * in tag, and Repeat and Cancel events carry nothing. Observers can branch on the three predicates
 * or on the subtype.
 */
package app.animation.lifecycle

import android.animation.Animator

/**
 * Both properties default to null; only the subtypes decide which one is filled.
 */
sealed class AnimationEvent(val tag: String? = null, val animator: Animator? = null) {
    /**
     * Whether this event reports the start of an animation.
     * */
    abstract fun isStart(): Boolean

    /**
     * Whether this event reports the end of an animation.
     * */
    abstract fun isEnd(): Boolean

    /**
     * Whether this event carries an updated animation value.
     * */
    abstract fun isUpdate(): Boolean

    class StartEvent(animator: Animator) : AnimationEvent(null, animator) {
        override fun isStart() = true
        
        override fun isUpdate() = false
        
        override fun isEnd() = false
    }

    /**
     * All three predicates return false, so observers can tell a repeat apart only by its type.
     */
    class RepeatEvent : AnimationEvent(null) {
        override fun isEnd() = false
        
        override fun isStart() = false

        override fun isUpdate() = false
    }

    /**
     * The string passed in becomes tag; it is the only place an update's value travels.
     */
    class UpdateEvent(tag: String) : AnimationEvent(tag) {
        val updating = true
        
        override fun isEnd() = false
        
        override fun isStart() = false
        
        override fun isUpdate(): Boolean {
            return updating
        }
    }

    class EndEvent(animator: Animator) :
        AnimationEvent(null, animator) {
        override fun isEnd() = true

        override fun isStart() = false

        override fun isUpdate() = false
    }

    /**
     * isEnd is false here, so an observer that checks only isEnd will not react to a cancellation.
     */
    class CancelEvent : AnimationEvent(null) {
        override fun isEnd() = false

        override fun isStart() = false

        override fun isUpdate() = false
    }

}
