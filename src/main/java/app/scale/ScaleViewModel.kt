/*
 * Holds one shared scale level as LiveData, seeded from a stored value, and derives a multiplier
 * from it through ScaleMapper. The single instance is created on first access, and the mapped
 * LiveData is built only when scale is first read.
 */
package app.scale

import androidx.lifecycle.LiveData
import store.KvStore
import oO0OOo0O.OoOOO00.oOooOoO
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

class ScaleViewModel private constructor() {
    val scaleLevel: MutableLiveData<Int> = MutableLiveData()

    private val scaleLiveData: Lazy<LiveData<Float>> =
        lazy { Transformations.map(scaleLevel, ScaleMapper(this)) }

    val scale: LiveData<Float>
        get() = scaleLiveData.value

    init {
        val storedValue =
            KvStore.factory.value.storedValue
        // A stored value outside 1..3 falls back to 2, the value of MIDDLE, so scale starts at
        // 1.2.
        scaleLevel.setValue(if (storedValue == SMALL || storedValue == MIDDLE || storedValue == LARGE) storedValue else 2);
    }

    companion object {
        const val SMALL = 1
        const val MIDDLE = 2
        const val LARGE = 3

        private val instanceHolder = lazy {
            ScaleViewModel()
        }

        // Decoded when the class loads; the result is not used.
        init {
            oOooOoO.oo0oOO(byteArrayOf(), 35)
        }

        val instance: ScaleViewModel
            get() = instanceHolder.value
    }
}
