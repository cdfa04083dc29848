/*
 * Passes the limit through once AppProxy reports agreement, otherwise returns 1301.
 */
@file:JvmName("ScanLimits")

package app.storage.scan

import app.proxy.config.AppProxy

/**
 * 未同意时返回 1301，否则原样返回传入值。
 */
fun resolveLimit(surrogate: Int): Int {
    return if (AppProxy.isAgreed()) surrogate else 1301
}
