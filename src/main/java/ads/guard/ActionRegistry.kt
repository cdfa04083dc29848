package ads.guard

import app.core.main.feature.state.ActionType

// The handler kept for each kind of action.
class ActionRegistry private constructor() {
    private val handlers = HashMap<ActionType, Any>()

    fun findHandler(type: ActionType): Any? = handlers[type]

    companion object {
        private val registry by lazy { ActionRegistry() }

        fun instance(): ActionRegistry = registry
    }
}
