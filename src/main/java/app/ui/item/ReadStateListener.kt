package app.ui.item

import androidx.databinding.Observable
import com.mc.cpyr.rgp.model.data.MsgReadState

/**
 * Keeps [MessageItem.clicked] in sync with the item's read state.
 */
class ReadStateListener(@JvmField val viewModel: MessageItem) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.clicked.set(viewModel.readState.get() == MsgReadState.CLICK.state)
    }
}
