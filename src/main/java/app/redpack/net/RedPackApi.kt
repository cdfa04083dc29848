/*
 * Declares the red-pack HTTP endpoints, each a POST carrying its whole payload in one value query
 * parameter. Login, wallet, award, withdraw, binding and session calls are suspend functions that
 * return the parsed wrapper directly, while message sending returns an RxJava Observable. Paths
 * resolve against the base URL set up when the API is built.
 */
package app.redpack.net

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.POST
import retrofit2.http.Query

interface RedPackApi {

    @POST("/redPackUser/v5/get_user")
    suspend fun getUser(
        @Query("value") value: String
    ): UserEntityResponseWrap

    @POST("/redPackUser/v5/guest_login")
    suspend fun guestLogin(
        @Query("value") value: String
    ): UserEntityResponseWrap

    @POST("/redPackUser/v5/wx_login")
    suspend fun wxLogin(
        @Query("value") value: String
    ): UserEntityResponseWrap

    @POST("/redPackUser/v5/quick_award_common")
    suspend fun quickAwardCommon(
        @Query("value") value: String
    ): QuickAwardResponseWrap

    @POST("/redPackUser/v5/wallet")
    suspend fun getWallet(
        @Query("value") value: String
    ): WalletResponseWrap

    @POST("/redPackUser/v5/withdraw")
    suspend fun withdraw(
        @Query("value") value: String
    ): WithdrawResponseWrap

    @POST("/redPackUser/v5/bind_wx")
    suspend fun bindWx(
        @Query("value") value: String
    ): BindWxResponseWrap

    @POST("/redPackMsg/v1/get_session")
    suspend fun getSession(
        @Query("value") value: String
    ): GroupChatResponseWrap

    /**
     * Without a leading slash this path resolves relative to the base URL's path, whereas the
     * slashed paths above start at the host root.
     */
    @POST("redPackMsg/v1/send_msg")
    fun sendMsg(
        @Query("value") value: String
    ): Observable<GroupMsgResponseWrap>
}
