package app.battery.scenes

import app.cache.model.MenuItem
import app.ui.adapt.model.ResultCallback

fun MenuItem.setBadge(value: CharSequence) {
    badge = value
}

fun <A, B> ResultCallback<A, B>.onResult(a: A, b: B) = onEvent(a, b)

typealias BatteryScenesProvider = AppController
