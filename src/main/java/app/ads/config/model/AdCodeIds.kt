package app.ads.config.model

import com.google.gson.annotations.SerializedName as ProgressKey

class AdCodeIds {

    @ProgressKey("interstitialCodeId") // 插屏
    private var interstitialCodeId: String = ""

    @ProgressKey("preAdCodeId")
    private var preAdCodeId: String = ""

    @ProgressKey("excitingAdCodeId") // 激励广告位
    private var excitingAdCodeId: String = ""

    @ProgressKey("bannerCodeId") // 横幅
    private var bannerCodeId: String = ""

    @ProgressKey("minAdCodeId")
    private var minAdCodeId: String = ""

    @ProgressKey("sdkAppid")
    private var sdkAppId: String = ""

}
