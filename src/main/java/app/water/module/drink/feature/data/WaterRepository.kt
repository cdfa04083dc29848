package app.water.module.drink.feature.data

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable

/** Keeps the water records in the app's key-value store, as JSON. */
class WaterRepository {

    fun load(): WaterData =
        MMKV.defaultMMKV().decodeString(KEY)?.let { Gson().fromJson(it, WaterData::class.java) } ?: WaterData()

    fun save(data: WaterData): Completable = Completable.fromAction {
        MMKV.defaultMMKV().encode(KEY, Gson().toJson(data))
    }

    companion object {
        private const val KEY = "water_data"
    }
}
