/*
 * Enum naming four animation kinds: rotation, scale, alpha and translate.
 */
package com.mc.cpyr.lib_common.utils.anim

enum class AnimType {
    ROTATION,
    SCALE,
    ALPHA,
    TRANSLATE
}
