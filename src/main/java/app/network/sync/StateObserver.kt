package app.network.sync

import androidx.lifecycle.Observer
import app.codec.StringCodec
import app.ui.adapt.model.Response2

/**
 * On any non-null emission, calls [NetworkSyncManager.performSync] on the
 * owner with its default flag.
 */
internal class StateObserver<T>(
    private val owner: NetworkSyncManager
) : Observer<Response2<T>?> {
    override fun onChanged(value: Response2<T>?) {
        if (value != null) {
            owner.performSync(
                StringCodec.decode(byteArrayOf(), 23)
            )
        }
    }
}
