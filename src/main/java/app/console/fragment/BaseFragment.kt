/*
 * Subclasses supply the items and the list view. Once the view exists, a coroutine in the view
 * lifecycle scope loads each item's text in turn, pairs it with the title and hands the rows to a
 * two-line adapter. The item kinds differ only in which abstract hook loadText forwards to. The
 * view comes from whichever of the two binding hooks returns a binding first.
 */
package app.console.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base.common.ui.page.base.ComponentHolder
import kotlinx.coroutines.launch

/** A console page: a list of rows, each a title and the text its item works out. */
abstract class BaseFragment : Fragment() {

    /**
     * The title is fixed at creation; loadText is suspended for each item one after another, so a
     * slow item delays the whole list.
     */
    abstract class FragmentItem(val title: CharSequence) {
        abstract suspend fun loadText(): CharSequence
    }

    abstract class LabelItem(title: CharSequence) : FragmentItem(title) {
        abstract suspend fun produce(): CharSequence

        override suspend fun loadText(): CharSequence = produce()
    }

    abstract class AppSettingsBase(title: CharSequence) : FragmentItem(title) {
        abstract suspend fun loadValue(): CharSequence

        override suspend fun loadText(): CharSequence = loadValue()
    }

    abstract class InfoItem(title: CharSequence) : FragmentItem(title) {
        abstract suspend fun describe(): CharSequence

        /**
         * Does nothing unless a subclass overrides it.
         */
        open fun openDialog(context: Context?, action: Int) {
        }

        /**
         * Takes the application context from the component holder, not the fragment's context.
         */
        fun requireContext(): Context = ComponentHolder.baseAppComponent.context()

        override suspend fun loadText(): CharSequence = describe()
    }

    abstract val recyclerView: RecyclerView

    abstract suspend fun loadItems(): ArrayList<FragmentItem>

    /**
     * The three adders differ only in how they are called; each adds the item at the end, so the
     * order of calls is the order shown.
     */
    fun ArrayList<FragmentItem>.addItem(item: FragmentItem) {
        add(item)
    }

    @JvmName("addItemTo")
    fun addItem(list: ArrayList<FragmentItem>, item: FragmentItem) {
        list.add(item)
    }

    fun joinItems(list: ArrayList<FragmentItem>, item: FragmentItem) {
        list.add(item)
    }

    /**
     * Both hooks return null by default; if neither gives a binding, onCreateView returns null and
     * the fragment has no view.
     */
    open fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding? = null

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        (onCreateView(inflater, container) ?: createBinding(inflater, container))?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // recyclerView must already point at a view in the created layout, since it is used here.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The launch is cancelled with the view, so a slow load never sets an adapter on a
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Items load one at a time in list order; if any loadText throws, the rest are not
            // loaded and no adapter is set.
            val rows = loadItems().map { it.title to it.loadText() }
            recyclerView.adapter = RowAdapter(rows)
        }
    }

    class RowAdapter(private val rows: List<Pair<CharSequence, CharSequence>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Uses the platform two-line row; no holder subclass is needed because views are looked up
         * on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // text1 gets the title and text2 the loaded text.
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = rows[position].first
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.text = rows[position].second
        }

        override fun getItemCount(): Int = rows.size
    }
}
