package app.ads.presenter

import app.ads.device.DeviceInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable

/** The feed list, page by page from the list server; its one tab is the list named [channel]. */
class ItemRepository(private val channel: String) : DataModule.ItemService {
    override fun fetchItems(): Observable<List<StatusItem>> =
        Observable.just(listOf(StatusItem(channel, channel, "")))

    override fun fetchItemsPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        val request = DataModule.service()
            .loadList(DeviceInfo.deviceId().toString(), DeviceInfo.channel(), page, pageSize, DeviceInfo.versionName())
            .map(ListResponseMapper)
            .toFlowable(BackpressureStrategy.BUFFER)
        return Observable.fromPublisher(request)
    }
}
