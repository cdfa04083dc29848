/*
 * Keeps the latest ReportRecord in a state object that observers read through configState, and
 * starts loading it with fetchConfig. fetchConfig hands each stored AwardResponse to
 * DeviceReportTask, which either stores the config at once or requests it over the network and
 * stores it through ResponseCacher. Both paths end in storeConfig, which writes the record's
 * enabled flag to FlagStore and then updates the state.
 */
package app.remote.request

import app.config.online.ReportRecord
import app.remote.RemoteModule
import app.util.text.codec.bytes.ByteStringDecoder
import core.data.model.AwardResponse
import core.data.model.FlagStore
import core.data.model.RequestCenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import lib.lifecycle.MutableState as ConfigCallback
import support.text.StringDecoder

object ConfigCache {
    /**
     * Starting value of the state, and what currentConfig returns whenever the state holds null.
     */
    val EMPTY = ReportRecord()
    val instance: ConfigCache get() = this
    private val cache = ConfigCallback(EMPTY)
    val configState: ConfigCallback<ReportRecord> = cache

    init {
        StringDecoder.decode(byteArrayOf(), 10)
        StringDecoder.decode(byteArrayOf(), 218)
    }

    fun storeConfig(reportRecord: ReportRecord) {
        // storeConfig locks the same monitor that @Synchronized uses on currentConfig, so a reader
        // never runs in the middle of the flag write and state update.
        synchronized(this) {
            // touches RemoteModule so that it is initialized
            RemoteModule
            val enabled = reportRecord.isEnabled()
            FlagStore.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 51), enabled)
            cache.update(reportRecord)
        }
    }

    @Synchronized
    fun currentConfig(): ReportRecord {
        return cache.current() ?: EMPTY
    }

    fun fetchConfig() {
        // Each emission is delivered on the main thread to DeviceReportTask.
        RequestCenter.get()
            .key(ByteStringDecoder.decode(byteArrayOf(), 228))
            .defaultValue(AwardResponse(""))
            .observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = DeviceReportTask)
    }
}
