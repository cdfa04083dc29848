package app.feature.chat.popularity.data

import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel2

class PopularityViewModel : BaseViewModel2() {
    /** The store key of the day's popularity record. */
    val popularityKey = "popularity_record"
    val popularity = MutableLiveData<PopularityRecord>()
}
