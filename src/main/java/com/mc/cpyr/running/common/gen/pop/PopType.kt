/*
 * Two popup types, EMPTY and ANSWER; goldType and value both return the constant's name.
 */
package com.mc.cpyr.running.common.gen.pop

enum class PopType {
    EMPTY,
    ANSWER;

    val goldType: String
        get() = name

    val value: String
        get() = name
}
