package sdk.core.data.repository.fcm.track

import androidx.databinding.ObservableField
import app.ui.adapt.model.Response2

/** The last answers of the three push-tracking reports; the new-day alert runs only when all three succeeded. */
object FcmTrackRepository {
    val fcmTrackInfo = ObservableField<Response2<Any>>()
    val fcmCreativeTrackInfo = ObservableField<Response2<Any>>()
    val fcmChannelTrackInfo = ObservableField<Response2<Any>>()
}
