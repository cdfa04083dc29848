/*
 * Runs an unforced sync each time the observed nullable Long changes, ignoring the value.
 */
package app.network.sync

import androidx.lifecycle.Observer
import support.text.StringDecoder

class SyncChangeObserver<T>(
    private val manager: NetworkSyncManager
) : Observer<Long?> {
    override fun onChanged(data: Long?) {
        manager.performSync(StringDecoder.decode(byteArrayOf(), 17))
    }
}
