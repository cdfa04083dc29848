/*
 * Shows SceneAction items as status rows: the action's key becomes the message text, and its
 * revision number decides which of a progress view and an error view is visible.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BindingAdapter
import app.core.feed.databinding.StatusBinding
import app.cache.model4.SceneAction
import net.candroidnfq.rkcctssonar.ixk.R

class StatusAdapter() : BindingAdapter<SceneAction>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        return StatusHolder(inflater.inflate(R.layout.gez, group, false))
    }

    inner class StatusHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(item: SceneAction) {
            val action = item as SceneAction
            (binding as StatusBinding).messageText.text = action.key
            // Revision 3 shows only progress, 2 shows only the error view, and anything else, e.g.
            // 0, hides both; every branch sets both views so a recycled row never keeps old state.
            when (action.revision) {
                3 -> {
                    (binding as StatusBinding).progressView.visibility = View.VISIBLE
                    (binding as StatusBinding).errorView.visibility = View.GONE
                }
                2 -> {
                    (binding as StatusBinding).progressView.visibility = View.GONE
                    (binding as StatusBinding).errorView.visibility = View.VISIBLE
                }
                else -> {
                    (binding as StatusBinding).progressView.visibility = View.GONE
                    (binding as StatusBinding).errorView.visibility = View.GONE
                }
            }
        }
    }
}
