/*
 * Retrofit endpoints for the coins backend, resolved against the base URL set in CoinsApiHolder
 * and decoded by its Gson converter. Every method is a suspend POST, so callers run it in a
 * coroutine and get either the decoded body or an exception. dailyReward and welfare send their
 * input as the value query parameter instead of a request body.
 */
package app.coins.api

import app.ads.config.ApiResponse
import app.ads.config.ApiResponse2
import app.ads.config.CoinsConfigResponse
import app.ads.config.RemoteConfig
import app.ads.config.ResultInfo
import app.ads.config.RewardProgress
import app.ads.config.VideoResponse
import app.ads.config.WithdrawHistoryResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * CoinsApi 接口
 */
interface CoinsApi {
    
    /**
     * 获取视频信息
     */
    @POST("coins/getVideoW/v4")
    suspend fun getVideoW(@Body body: RequestBody): VideoResponse
    
    /**
     * 获取金额配置列表
     */
    @POST("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@Body body: RequestBody): CoinsConfigResponse
    
    /**
     * 提现
     */
    @POST("coins/Withdraw/v4")
    suspend fun withdraw(@Body body: RequestBody): ResultInfo
    
    /**
     * 获取App配置数据
     */
    @POST("coins/Appcfg/v4")
    suspend fun getAppConfig(@Body body: RequestBody): ApiResponse<RemoteConfig>
    
    /**
     * 获取每日奖励
     */
    @POST("coins/dailyReward/v4")
    suspend fun dailyReward(@Query("value") requestBody: String): WithdrawHistoryResponse
    
    /**
     * Posts the body and returns an ApiResponse that wraps a plain String payload.
     */
    @POST("coins/getCon/v4")
    suspend fun getContent(@Body body: RequestBody): ApiResponse<String>
    
    /**
     * 扣减
     */
    @POST("coins/Deduct/v4")
    suspend fun deduct(@Body body: RequestBody): WithdrawHistoryResponse
    
    /**
     * 查询
     */
    @POST("coins/Query/v4")
    suspend fun query(@Body body: RequestBody): ApiResponse<RewardProgress>
    
    /**
     * 福利
     */
    @POST("coins/welfare/v4")
    suspend fun welfare(@Query("value") requestBody: String): ApiResponse2
    
    /**
     * Posts the body and reuses WithdrawHistoryResponse, whose withdrawHistory list carries the
     * records.
     */
    @POST("coins/History/v4")
    suspend fun getHistory(@Body body: RequestBody): WithdrawHistoryResponse
}
