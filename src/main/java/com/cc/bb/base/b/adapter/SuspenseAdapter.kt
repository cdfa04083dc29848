package com.cc.bb.base.b.adapter

import androidx.lifecycle.LifecycleOwner
import app.walk.main.base.vest.widget.CountDownView

/** The floating reward cells of the vest page; a tap on one goes to its listener. */
class SuspenseAdapter(val owner: LifecycleOwner) {
    var onChildClickListener: OnChildClickListener? = null

    interface OnChildClickListener {
        fun onChildClick(index: Int, view: CountDownView)
    }
}
