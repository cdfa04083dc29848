package com.tz.gg.kits.deeplink

/** The ad positions a deep link may name (its path's second part); the deep-link page routes by them. */
enum class DeepLinkAd(val position: String)
