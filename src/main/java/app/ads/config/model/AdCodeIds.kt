/*
 * Gson model for ad unit IDs per placement, each defaulting to an empty string; with no accessors
 * declared, Gson fills these private fields by reflection.
 */
package app.ads.config.model

import com.google.gson.annotations.SerializedName

class AdCodeIds {

    @SerializedName("interstitialCodeId") // 插屏
    private var interstitialCodeId: String = ""

    @SerializedName("preAdCodeId")
    private var preAdCodeId: String = ""

    @SerializedName("excitingAdCodeId") // 激励广告位
    private var excitingAdCodeId: String = ""

    @SerializedName("bannerCodeId") // 横幅
    private var bannerCodeId: String = ""

    @SerializedName("minAdCodeId")
    private var minAdCodeId: String = ""

    @SerializedName("sdkAppid")
    private var sdkAppId: String = ""

}
