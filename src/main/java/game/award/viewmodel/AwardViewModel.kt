/*
 * Drives the award screen. On construction it starts a background load of ScratchSettings, and
 * SuccessHandler or FailureHandler writes the outcome back into state, balance, canClaim and
 * message on the main thread. It also fills randomCodes with 26 generated strings and publishes
 * them through codeList. Views observe the ConfigCallback fields, and selectAward only resets
 * progress.
 */
package game.award.viewmodel

import app.cache.JsonDecoder
import app.mirorio.settings.ScratchSettings
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.util.text.codec.bytes.ByteStringDecoder
import game.base.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import lib.common.base.core.net.cache.request.RequestCenter
import app.sdk.ads.core.util.logging.AdLogger
import lib.livedata.ConfigCallback
import support.text.StringDecoder

class AwardViewModel : BaseViewModel() {

    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not kept.
            StringDecoder.decode(byteArrayOf(), 56)
        }
    }

    /**
     * Created on the first getStateHolder call, so the pools are first built inside the code loop
     * in init.
     */
    private val stateHolder: Lazy<AwardState> = lazy { AwardState() }

    /**
     * Assigned only by SuccessHandler or FailureHandler, so reading it before the load has
     * finished throws an uninitialized-property exception.
     */
    lateinit var state: ScratchSettings

    /**
     * Starts at 30 and is replaced by goldCost when either handler runs.
     */
    var balance:Int = 30

    val randomCodes = ArrayList<String>()

    var retryCount = 0

    val canClaim = ConfigCallback<Boolean>()
    val message = ConfigCallback<String>()
    val codeList = ConfigCallback<ArrayList<String>>()

    val awardType = ConfigCallback<GameAwardType>()
    val loading = ConfigCallback<Boolean>()
    val progress = ConfigCallback<Float>()
    val startProgress = ConfigCallback<Float>()
    val endProgress = ConfigCallback<Float>()

    /**
     * The getter builds a logger tagged with this class's simple name on every access.
     */
    val log
        get() = AdLogger.tag(AwardViewModel::class.java.simpleName)

    init {
        val key = ByteStringDecoder.decode(byteArrayOf(), 245)
        val future = RequestCenter.getInstance().load(key).convert(JsonDecoder(key, ScratchSettings::class.java))
        // The subscription is registered with addDisposable, so its lifetime is tied to this view
        // model. The load runs on the io scheduler, and each result is delivered on the main
        // thread.
        this@AwardViewModel.addDisposable(
            future.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessHandler(this@AwardViewModel), FailureHandler(this@AwardViewModel)))

        // The range 0..25 is inclusive, so the loop generates 26 codes.
        for(i in 0..25) {
            val requestType = 0..9
            var w1 = requestType.random()
            // The first digit is never 0, 1, 2 or 4.
            if (w1 == 0 || w1 == 1 || w1 == 2 || w1 == 4) {
                // Draws of 0, 1, 2, 3 and 4 all end up as 3, so 3 appears as the first digit in
                // five of every ten draws.
                w1 = 3
            }
            val w2 = requestType.random()
            val w3 = requestType.random()
            val w4 = requestType.random()
            val w5 = requestType.random()
            val w6 = requestType.random()
            // Each entry joins decoded fragments with two digits, then four more digits, then a
            // name from nameMap. For example, draws of 3, 7, 0, 5, 1 and 9 put "37" and then
            // "0519" into the string.
            randomCodes.add(
                StringDecoder.decode(byteArrayOf(), 197) + StringDecoder.decode(byteArrayOf(), 92) +
                    w1 + w2 + ByteStringDecoder.decode(byteArrayOf(), 148) + w3 + w4 + w5 + w6 +
                    ByteStringDecoder.decode(byteArrayOf(), 167) + getStateHolder().nameMap.value.nextValue()
            )
            // Posted on every iteration with the same growing list instance, which makes 26 posts
            // in all.
            codeList.post(randomCodes)
        }
    }

    fun selectAward(awardType: GameAwardType) {
        // The selected type is not used here; only the progress is reset.
        progress.post(0F)
    }
    /**
     * Forces the lazy AwardState on the first call and returns that same instance on every later
     * call.
     */
    fun getStateHolder():AwardState{
        return stateHolder.value
    }
}
