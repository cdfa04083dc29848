package app.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

// A list adapter whose rows are drawn by the delegates registered per item class.
class ListAdapter : MultiTypeAdapter() {

    fun submitList(list: List<Any>) {
        items = list
    }
}
