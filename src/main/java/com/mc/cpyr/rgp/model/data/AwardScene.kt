/*
 * Enum of four award scene constants with lowercase names, such as newredpack.
 */
package com.mc.cpyr.rgp.model.data

enum class AwardScene {
    new_,
    newredpack,
    videowelfare,
    common
}
