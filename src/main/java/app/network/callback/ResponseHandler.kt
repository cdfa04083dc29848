package app.network.callback

import app.ui.adapt.model.Section
import io.reactivex.rxjava3.functions.Consumer

open abstract class ResponseHandler {
    abstract fun onSuccess(v: Consumer<Section>): Boolean;
    abstract fun onError(v: Section): Boolean;
}
