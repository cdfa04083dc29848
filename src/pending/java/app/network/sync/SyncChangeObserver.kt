package app.network.sync

import androidx.lifecycle.Observer
import app.strings.codec.ByteStringDecoder

class SyncChangeObserver<T>(
    private val manager: NetworkSyncManager
) : Observer<Long?> {
    override fun onChanged(data: Long?) {
        manager.performSync(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 17))
    }
}
