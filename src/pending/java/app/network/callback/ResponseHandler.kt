package app.network.callback

import app.ui.adapt.model.Section
import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oOO00_2

open abstract class ResponseHandler {
    abstract fun onSuccess(v: oOO00_2<Section>): Boolean;
    abstract fun onError(v: Section): Boolean;
}
