package app.storage2

import com.tencent.mmkv.MMKV

class KeyValueStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KeyValueStore by lazy { KeyValueStore() }
    }

}
