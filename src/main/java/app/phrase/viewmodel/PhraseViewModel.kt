/*
 * Holds a phrase game's screen state in MutableState fields filled from a lazily created
 * PhraseRepository. Construction resets those fields from the repository and then requests
 * loadData, both through doWorkOnDebugAsync. As the RewardListener of the AwardDialogPresenter it
 * creates lazily, it logs granted awards. On an earned reward it sets the game state, and when
 * isPremium is true it reloads data and increments finishCount.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import core.base.common.ui.page.base.ComponentHolder.baseAppComponent
import app.feature.game.common.base.BaseViewModel
import app.main.core.data.model.Bundle2
import app.main.core.data.model.Grant
import app.main.core.data.model.Note
import app.main.core.data.model.Tag
import app.phrase.repository.AwardDialogPresenter
import app.phrase.repository.PhraseRepository
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import lib.lifecycle.MutableState
import support.text.StringDecoder

/**
 * 游戏的ViewModel模块
 */
class PhraseViewModel : BaseViewModel(), AwardDialogPresenter.RewardListener {

    /**
     * 结束时据此设置游戏状态；为 true 时重新加载并累计完成次数
     */
    @Volatile
    var isPremium: Boolean = false
    /**
     * Created on the first getRepository call, which resetData makes during init.
     */
    private val lazyRepository = lazy { PhraseRepository() }

    /**
     * 当前的条目信息
     */
    val resultLiveData = MutableState<Bundle2>()

    /**
     * 列表信息
     */
    val listLiveData = MutableState<Grant>()

    /**
     * 当前的状态
     */
    val stateLiveData = MutableState<Note>()

    /**
     * 游戏状态
     */
    val phraseStateLiveData = MutableState<Int>()

    /**
     * 完成的次数
     */
    val finishCount = MutableState(DEFAULT_VALUE)

    /**
     * The listener is registered only when this lazy value is first read, so reward callbacks
     * cannot arrive before then.
     */
    val lazyFactory = lazy {
        AwardDialogPresenter().apply {
            rewardListener = this@PhraseViewModel
        }
    }

    var hasPendingWork: Boolean = false

    companion object {
        private const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 6)
        }
    }


    init {
        resetData()
        loadData()
    }

    /**
     * Only builds a log line from itemId, times and type, and changes no state.
     */
    override fun onAwardGranted(itemId: Float, times: Int, type: GameAwardType) {
        val tag = StringDecoder.decode(byteArrayOf(), 96)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 230))
        builder.append(itemId)
        DecodedStringAppender.append(byteArrayOf(), 101, builder, times)
        Log.i(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 55)).append(type).toString())
    }

    override fun onRewardEarned(itemId: Float) {
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 100),
            ByteStringDecoder.decode(byteArrayOf(), 148) + isPremium + ByteStringDecoder.decode(byteArrayOf(), 123) + itemId
        )
        // For itemId > 0 the game state becomes 1 when isPremium is true, else 2, followed by a
        // 300 ms pause. With itemId 0 and isPremium true, the state change and delay are skipped,
        // but data is still reloaded and counted.
        doWorkOnDebugAsync {
            if (itemId > 0) {
                phraseStateLiveData.value = if (isPremium) 1 else 2
                delay(300)
            }
            if (isPremium) {
                loadData()
                // A null count is treated as 0, so the first completion yields 1.
                finishCount.value = (finishCount.value ?: 0) + 1
            }
        }
    }

    /**
     * 重制数据
     */
    private fun resetData() {

        doWorkOnDebugAsync {
            getRepository().also {
                resultLiveData.value = it.getCurrentValue()
                listLiveData.value = it.load()
                stateLiveData.value = it.getStates()
                phraseStateLiveData.postValue(DEFAULT_VALUE)
            }

        }
    }

    /**
     * 加载动画数据
     */
    private fun loadData() {
        doWorkOnDebugAsync {
            loadDataCoroutine(this@PhraseViewModel)
        }
    }


    fun showToast(msg: String) {
        // Uses the application context from baseAppComponent rather than an Activity.
        Toast.makeText(baseAppComponent.context(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 查找当前的选项
     */
    fun findCurrentItem(): Tag? {
        // Returns the first tag whose name equals the current bundle's title. If no bundle is set
        // it logs and returns null, and if no tag matches it also returns null.
        resultLiveData.value?.let {
            it.tags.forEach { tag ->
                if (tag.name == it.title) {
                    return tag
                }
            }
        } ?: Log.i(ByteStringDecoder.decode(byteArrayOf(), 78), ByteStringDecoder.decode(byteArrayOf(), 46))

        return null
    }

    fun getRepository(): PhraseRepository {
        return lazyRepository.value
    }
}
