/*
 * Asset name plus identifier for one Lottie load; two requests are equal when both match.
 */
package com.base.kit.anim.loader

data class CompositionRequest(val animation: String, val identifier: String)
