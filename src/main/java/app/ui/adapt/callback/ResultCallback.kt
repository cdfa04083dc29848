package app.ui.adapt.callback

typealias ResultCallback<A, B, C> = app.ui.adapt.model.ResultCallback2<A, B, C>
