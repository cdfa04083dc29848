package com.mc.cpyr.rgp.model.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects this flow in a new coroutine of [scope], passing every value to [action].
 */
fun <T> Flow<T>.launch(scope: CoroutineScope, action: suspend (value: T) -> Unit) =
    scope.launch {
        collect {
            action(it)
        }
    }
