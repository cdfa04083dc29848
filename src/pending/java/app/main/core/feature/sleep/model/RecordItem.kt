package app.main.core.feature.sleep.model

import oOO00.o0o0OoOo.oOOOO0o0.oOOOO0o0.oOOOO0o0.oo0OoOoO.oOOOO0o0

data class RecordItem(

    val itemType: Int,

    val title: String,

    val time: String
) : oOOOO0o0 {

    override fun oOOOO0o0(): Int = itemType

    companion object {

        const val TYPE_TIMER_HEAD = 0

        const val TYPE_TIMER_TODAY = 2

        //记录
        const val TYPE_TIMER_CONTENT = 1
    }

}
