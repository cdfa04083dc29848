package com.adsdk.core.model

/** Stand-in for the ad SDK's load result: code 0 with data true when an ad is ready. */
class AdResult(val code: Int, val message: String, val data: Boolean? = code == 0)
