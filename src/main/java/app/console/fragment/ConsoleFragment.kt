/*
 * Builds a status console: a list of rows, each an InfoItem subclass that takes a label in its
 * constructor and builds its text in describe() from AppEnv, AppSettings2, Prefs, WorkManager and
 * AppInfoHolder. createBinding inflates the layout and keeps the binding, which the recyclerView
 * getter and onActivityCreated then read, so it must run before either. onActivityCreated attaches
 * the view model, refreshes it, and then observes consoleEnabled to keep the flag file, the ad
 * loader flag and console logging in step with it. loadItems builds the rows, and two of them also
 * override openDialog to show a dialog fragment when tapped.
 */
package app.console.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.ads.banner.AdLoader
import app.cache.base.ValueHolder
import com.common.meta.MetaDataReader
import com.common.prefs.Prefs
import com.common.prefs.keys.PrefKeys
import com.common.ui.findActivity
import com.tencent.mars.xlog.Log
import com.tz.gg.appproxy.AppEnv
import app.proxy.config.DebugCacheFlag
import app.ads.config.model.AppSettings2
import com.tz.gg.appproxy.config.ConfigSync
import com.tz.gg.appproxy.config.model.DetailItem
import com.tz.gg.appproxy.databinding.AdViewModel
import app.console.fragment.BaseFragment.FragmentItem
import app.console.fragment.BaseFragment.InfoItem
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.sdk.info.AppInfoHolder
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import app.strings.builder.core.BuilderStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

class ConsoleFragment : BaseFragment() {

    /**
     * Lazy, so the provider is only asked on first use, after the fragment exists;
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel: ConsoleViewModel by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }

    /**
     * Assigned only in createBinding; reading it, or recyclerView, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdViewModel

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Inflates without attaching to the container and keeps a reference, so the recyclerView
     * getter and onActivityCreated can reach the same binding that is returned.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = AdViewModel.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout needs the view model set before its bindings can read consoleEnabled.
        binding.viewModel = viewModel
        // The observer is registered only after refreshStatus completes, so it starts observing
        // once the refresh has finished.
        lifecycleScope.launch {
            viewModel.refreshStatus()
            viewModel.consoleEnabled.observe(this@ConsoleFragment, Observer {
                // Reads the LiveData value rather than the observer argument; a null value counts
                // as false.
                val consoleEnabled = viewModel.consoleEnabled.value ?: false
                // The flag file is written only when its current state differs from the wanted
                // one, so repeated emissions of the same value cause no file writes.
                if (DebugCacheFlag.isFlagSet() != consoleEnabled) {
                    DebugCacheFlag.setFlagFile(consoleEnabled)
                }
                Objects.requireNonNull(ValueHolder.value)
                // The same boolean drives both the ad loader flag and the console log switch, so
                // all three settings change together.
                AdLoader.getInstance().handleFlag = consoleEnabled
                Log.setConsoleLogOpen(consoleEnabled)
            })
        }
    }

    override suspend fun loadItems(): ArrayList<FragmentItem> {
        // Initial capacity 16 leaves room for the 15 rows added below, so the list does not grow
        // while filling.
        val list = ArrayList<FragmentItem>(16)
        addItem(list, PackageVersionItem())
        addItem(list, SdkInfoItem())
        addItem(list, AppVersionItem())
        addItem(list, ProcessInfoItem())
        addItem(list, TargetItem())
        addItem(list, ModelInfoItem())
        addItem(list, ChannelItem())
        addItem(list, WorkStatusItem())
        addItem(list, DeeplinkStatusItem())
        addItem(list, ListSizeItem())
        addItem(list, NetworkStatusItem())
        addItem(list, DateItem())
        addItem(list, ConfigItem())
        addItem(list, DeeplinkStatusCi())
        addItem(list, VersionItem())
        return list
    }

    /**
     * Joins the device id and install source from the app config, each placed after its own
     * decoded separator.
     */
    class SdkInfoItem() : InfoItem(ByteStringDecoder.decode(byteArrayOf(), 178)) {
        override suspend fun describe(): CharSequence {
            val appConfig = AppEnv.appConfig
            return ByteStringDecoder.decode(byteArrayOf(), 87) + appConfig.getDeviceId() +
                StringDecoder.decode(byteArrayOf(), 246) +
                appConfig.getInstallSource()
        }
    }

    /**
     * Shows only the current session id from AppEnv.
     */
    class ProcessInfoItem : InfoItem(StringDecoder.decode(byteArrayOf(), 12)) {
        override suspend fun describe(): CharSequence {
            return AppEnv.getSessionId()
        }
    }

    /**
     * Build type, then region, closed by ")".
     */
    class ModelInfoItem : InfoItem(ByteStringDecoder.decode(byteArrayOf(), 89)) {
        override suspend fun describe(): CharSequence {
            return AppEnv.getBuildType() +
                StringDecoder.decode(byteArrayOf(), 91) +
                AppEnv.appConfig.getRegion() + ")"
        }
    }

    class ChannelItem : InfoItem(ByteStringDecoder.decode(byteArrayOf(), 159)) {
        override suspend fun describe(): CharSequence {
            return AppEnv.getUserId()
        }
    }

    class TargetItem : InfoItem(StringDecoder.decode(byteArrayOf(), 30)) {
        override suspend fun describe(): CharSequence {
            return AppEnv.getAppCode()
        }
    }

    /**
     * Reports active-list state, current config and the state of the scheduled config update work
     * on one line.
     */
    class WorkStatusItem : InfoItem(ByteStringDecoder.decode(byteArrayOf(), 191)) {
        override suspend fun describe(): CharSequence {
            // get() blocks until the current config is available.
            val currentConfig = AppEnv.getCurrentConfig().get()
            val workStatusStr = try {
                val workManager = WorkManager.getInstance(requireContext())
                // getWorkInfosByTag returns a future; get() blocks this coroutine's thread until
                // WorkManager answers.
                val work = workManager.getWorkInfosByTag(SdkConfigUpdateWork.workTag).get()
                // Only the first WorkInfo's state is shown; an empty or null list falls back to
                // the decoded text below.
                val workState = work?.firstOrNull()?.state
                workState?.toString() ?: StringDecoder.decode(byteArrayOf(), 226)
            } catch (e: Exception) {
                // Any failure from WorkManager, including a failed future, is shown as fixed text
                // instead of ending describe.
                ByteStringDecoder.decode(byteArrayOf(), 205)
            }
            val activeConfig = ValueHolder.value.activeConfig
            // Three cases: no active config, an empty list, or a count; for example 3 entries give
            // the decoded prefix followed by "3]".
            val activeStr = when {
                activeConfig == null -> StringDecoder.decode(byteArrayOf(), 5)
                activeConfig.activeList.isEmpty() -> StringDecoder.decode(byteArrayOf(), 229)
                else -> StringDecoder.decode(byteArrayOf(), 164) + activeConfig.activeList.size + "]"
            }
            // Output order is active text, current config, then work state, closed by ']'.
            return BuilderStringDecoder.builderOf(activeStr)
                .append(StringDecoder.decode(byteArrayOf(), 100)).append(currentConfig)
                .append(StringDecoder.decode(byteArrayOf(), 39)).append(workStatusStr).append(']')
                .toString()
        }
    }

    class DeeplinkStatusItem : InfoItem(StringDecoder.decode(byteArrayOf(), 12)) {
        /**
         * Returns without showing anything when there is no context or it does not lead to an
         * activity; the dialog result is subscribed to but ignored.
         */
        override fun openDialog(context: Context?, action: Int) {
            context ?: return
            val activity = context.findActivity() ?: return
            DialogFragmentItem().apply {
                arguments = Bundle()
                showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 45))
                    .subscribeBy { }
            }
        }

        /**
         * Every piece is computed first, but the pieces are only assembled when the settings
         * exist, are not the placeholder and are valid.
         */
        override suspend fun describe(): CharSequence {
            val settings = AppSettings2.getValue()
            val adConfig = settings?.adConfig
            // joinToString uses ", " between ids; a missing ad config or unit list leaves this
            // text null.
            val adUnitsText = adConfig?.adUnits?.joinToString { it.id }
            val interstitialText = settings?.adConfig?.let { config ->
                val unitsText = config.interstitialUnits?.joinToString { it.name }
                val store = Prefs.getDefault()
                // The counter key is unscrambled in place before use
                val keyBytes = byteArrayOf()
                StringDecoder.decodeInPlace(keyBytes, 80)
                // The stored count is cast to Int?, so an absent value appears as "null" in the
                // text.
                val shownCount = store.getInt(String(keyBytes, Charsets.UTF_8)).get() as Int?
                val dailyLimit = config.interstitialDailyLimit
                val builder = StringBuilder()
                builder.append(StringDecoder.decode(byteArrayOf(), 62))
                builder.append(config.interstitialMode)
                BuilderStringDecoder.appendField(byteArrayOf(), 202, builder, unitsText)
                val countBuilder = builder.append(ByteStringDecoder.decode(byteArrayOf(), 1)).append(shownCount)
                    .append('(').append(dailyLimit)
                BuilderStringDecoder.close(byteArrayOf(), 221, countBuilder)
            }
            // Slot types are appended in the order splash, interstitial, banner, feed; a missing
            // slot appends "null".
            val slotsText = settings?.adSlots?.let { slots ->
                val builder = StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 100))
                builder.append(slots.splashSlot?.type)
                    .append(StringDecoder.decode(byteArrayOf(), 10))
                builder.append(slots.interstitialSlot?.type)
                    .append(StringDecoder.decode(byteArrayOf(), 47))
                builder.append(slots.bannerSlot?.type)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 3))
                builder.append(slots.feedSlot?.type).toString()
            }
            val networkText = settings?.networkConfig?.let {
                ByteStringDecoder.decode(byteArrayOf(), 186) + it.interval
            }
            // Missing deeplink config or link list counts as 0 links.
            val linkCount = settings?.deeplinkConfig?.links?.size ?: 0
            val linkCountText = StringDecoder.decode(byteArrayOf(), 13) + linkCount
            // -1L marks a missing timestamp, which formatTime turns into its fallback text.
            val startTimeText = formatTime(adConfig?.startTime ?: -1L,
                ByteStringDecoder.decode(byteArrayOf(), 196))
            val updateTimeText = formatTime(adConfig?.updateTime ?: -1L, StringDecoder.decode(byteArrayOf(), 62))
            val expireTimeText = formatTime(adConfig?.expireTime ?: -1L,
                ByteStringDecoder.decode(byteArrayOf(), 33))
            // Both feed and click limits default to 50 when the ad config does not set them.
            val feedLimit = settings?.adConfig?.feedDailyLimit ?: 50
            val feedShown = Prefs.getDefault().getInt(PrefKeys.showCountKey()).get() as Int?
            val feedShowText = ByteStringDecoder.decode(byteArrayOf(), 11) + feedShown + "(" + feedLimit + ")"
            val clickLimit = settings?.adConfig?.clickDailyLimit ?: 50
            val clickCount = Prefs.getDefault().getInt(PrefKeys.clickCountKey()).get() as Int?
            val feedId = settings?.adConfig?.feedId
            val feedType = settings?.adConfig?.feedType
            val feedSize = settings?.adConfig?.feedSize
            val feedStyle = settings?.adConfig?.feedStyle
            val feedUnitsText = settings?.adConfig?.feedUnits?.joinToString { it.type }
            // Feed details are collected in one builder: id, units, click count with its limit in
            // brackets, type, style, then size.
            val feedBuilder = StringBuilder()
            BuilderStringDecoder.appendField(byteArrayOf(), 80, feedBuilder, feedId)
            BuilderStringDecoder.appendField(byteArrayOf(), 83, feedBuilder, feedUnitsText)
            feedBuilder.append(StringDecoder.decode(byteArrayOf(), 212))
            feedBuilder.append(clickCount)
            feedBuilder.append('(')
            feedBuilder.append(clickLimit)
            BuilderStringDecoder.appendEntry(byteArrayOf(), 98, feedBuilder, feedType)
            BuilderStringDecoder.appendField(byteArrayOf(), 90, feedBuilder, feedStyle)
            val feedText = feedBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 190)).append(feedSize).toString()
            // The placeholder configuration counts as no configuration
            return if (settings != null && settings != AppSettings2.emptyConfig) {
                if (!settings.isValid) {
                    StringDecoder.decode(byteArrayOf(), 177)
                } else {
                    val builder = StringBuilder()
                    // Fields are added in a fixed order: the three times, ad units, interstitial,
                    // link count, slots, network, feed count, then the feed details.
                    BuilderStringDecoder.appendField(byteArrayOf(), 161, builder, startTimeText)
                    BuilderStringDecoder.appendEntry(byteArrayOf(), 221, builder, updateTimeText)
                    BuilderStringDecoder.appendEntry(byteArrayOf(), 245, builder, expireTimeText)
                    BuilderStringDecoder.appendField(byteArrayOf(), 165, builder, adUnitsText)
                    BuilderStringDecoder.appendField(byteArrayOf(), 66, builder, interstitialText)
                    BuilderStringDecoder.appendEntry(byteArrayOf(), 183, builder, linkCountText)
                    BuilderStringDecoder.appendEntry(byteArrayOf(), 65, builder, slotsText)
                    BuilderStringDecoder.appendEntry(byteArrayOf(), 138, builder, networkText)
                    BuilderStringDecoder.appendEntry(byteArrayOf(), 35, builder, feedShowText)
                    BuilderStringDecoder.appendField(byteArrayOf(), 89, builder, feedText)
                    BuilderStringDecoder.end(byteArrayOf(), 78, builder)
                }
            } else {
                StringDecoder.decode(byteArrayOf(), 33)
            }
        }

        /**
         * Returns the difference from AppEnv's last time rather than a date: with now 5000 and
         * time 2000 the result is "3000"; any negative time returns the fallback unchanged.
         */
        fun formatTime(time: Long, fallback: String): String {
            return AppEnv.getLastTime().map { now: Long ->
                if (time < 0L) fallback else (now - time).toString()
            }.get() as String
        }
    }

    /**
     * A null or empty active list gives the same text; otherwise the count follows the prefix, so
     * 4 entries end with "4]".
     */
    class ListSizeItem : InfoItem(StringDecoder.decode(byteArrayOf(), 229)) {
        override suspend fun describe(): CharSequence {
            val settings = AppSettings2.getValue()
            val configList = settings?.activeList
            return when {
                configList == null || configList.isEmpty() -> ByteStringDecoder.decode(byteArrayOf(), 92)
                else -> ByteStringDecoder.decode(byteArrayOf(), 10) + configList.size + "]"
            }
        }
    }

    /**
     * Shows consent, enabled state as 1 or 0, and the wifi lock timestamp inside brackets.
     */
    class NetworkStatusItem : InfoItem(StringDecoder.decode(byteArrayOf(), 157)) {
        override fun openDialog(context: Context?, action: Int) {
            context ?: return
            val activity = context.findActivity() ?: return
            NetworkStatusDialog().apply {
                arguments = Bundle()
                showForResult(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 80))
                    .subscribeBy { }
            }
        }

        override suspend fun describe(): CharSequence {
            val builder = StringBuilder()
                .append(if (AppEnv.isAgreed()) ByteStringDecoder.decode(byteArrayOf(), 194) else StringDecoder.decode(byteArrayOf(), 82))
                .append('[').append(if (AppEnv.isEnabled()) 1 else 0)
                .append(StringDecoder.decode(byteArrayOf(), 249))
            // Typed as Any because the fallback is the Int -1, whatever type wifiLockTS has.
            val lockTime: Any = AppSettings2.getValue()?.adConfig?.wifiLockTS ?: -1
            return BuilderStringDecoder.appendObjectAndClose(builder, lockTime, ']')
        }
    }

    /**
     * Launch count, then the last recorded time formatted with a decoded pattern, closed by ")".
     */
    class DateItem : InfoItem(ByteStringDecoder.decode(byteArrayOf(), 213)) {
        override suspend fun describe(): CharSequence {
            // A failed cast or format leaves the date text blank rather than failing the row.
            val dateText = try {
                val lastTime = AppEnv.getLastTime().get() as Long
                val format = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 223))
                format.format(Date(lastTime))
            } catch (e: Exception) {
                ""
            }
            return LaunchStats.getCount().toString() +
                StringDecoder.decode(byteArrayOf(), 42) + dateText + ")"
        }
    }

    /**
     * Enabled state, app config version and a newly built DetailItem, appended through its
     * toString.
     */
    class ConfigItem : InfoItem(ByteStringDecoder.decode(byteArrayOf(), 110)) {
        override suspend fun describe(): CharSequence {
            val stateText: String = if (AppInfoHolder.isEnabled()) ByteStringDecoder.decode(byteArrayOf(), 190) else StringDecoder.decode(byteArrayOf(), 245)
            val configVersionStr = AppSettings2.getValue()?.appInfo?.appConfigVersion
            val detailItem = DetailItem()
            val builder = BuilderStringDecoder.builderOf(stateText)
            BuilderStringDecoder.appendEntry(byteArrayOf(), 123, builder, configVersionStr)
            val detailBuilder = builder.append(ByteStringDecoder.decode(byteArrayOf(), 82)).append(detailItem)
            return BuilderStringDecoder.end(byteArrayOf(), 46, detailBuilder)
        }
    }

    class DeeplinkStatusCi : InfoItem(StringDecoder.decode(byteArrayOf(), 8)) {
        /**
         * Prefix combined with each link name through Prefs.buildKey to find that link's stored
         * time.
         */
        @JvmField
        val statusText: String = StringDecoder.decode(byteArrayOf(), 173)

        /**
         * Returns early with fixed text when there is no deeplink config or it is disabled.
         */
        override suspend fun describe(): CharSequence {
            val deeplinkConfig = AppSettings2.getValue()?.deeplinkConfig
                ?: return StringDecoder.decode(byteArrayOf(), 93)
            if (!deeplinkConfig.isEnabled) {
                return StringDecoder.decode(byteArrayOf(), 253)
            }
            ConfigSync.fetchUpdateTime()
            // Two known link types are shown with replacement text; any other type is shown as
            // stored.
            val list = deeplinkConfig.links?.map { link ->
                val typeText = when (link.type) {
                    StringDecoder.decode(byteArrayOf(), 151) -> StringDecoder.decode(byteArrayOf(), 220)
                    ByteStringDecoder.decode(byteArrayOf(), 197) -> ByteStringDecoder.decode(byteArrayOf(), 46)
                    else -> link.type
                }
                // Missing keys read as 0, so a link counts as done only when its stored time
                // exceeds 1000.
                val storedTime = Prefs.getDefault()
                    .getLong(Prefs.buildKey(statusText, link.name), 0L).get() as Long
                link.name + ":" + typeText + ":" +
                    (if (storedTime > 1000L) StringDecoder.decode(byteArrayOf(), 112)
                    else StringDecoder.decode(byteArrayOf(), 104))
            }?.joinToString { it }
            // Each link becomes "name:type:status", joined by ", " inside brackets; a null link
            // list prints as "[null]".
            return "[$list]"
        }
    }

    /**
     * Channel plus a manifest metadata value, which defaults to "" when absent, closed by ")".
     */
    class PackageVersionItem : InfoItem(ByteStringDecoder.decode(byteArrayOf(), 11)) {
        override suspend fun describe(): CharSequence {
            val metaValue = MetaDataReader.getString(requireContext(),
                StringDecoder.decode(byteArrayOf(), 177), "")
            return AppEnv.getChannel() + ByteStringDecoder.decode(byteArrayOf(), 130) + metaValue + ")"
        }
    }

    class AppVersionItem : InfoItem(StringDecoder.decode(byteArrayOf(), 34)) {
        override suspend fun describe(): CharSequence {
            // If the package lookup throws, the row shows fixed text and returns early.
            val packageInfo = try {
                requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            } catch (e: Exception) {
                return ByteStringDecoder.decode(byteArrayOf(), 92)
            }
            // For versionName "1.2" and versionCode 7 this gives "1.2", the separator, then "7)".
            return BuilderStringDecoder.appendIntAndClose(
                StringBuilder().append(packageInfo.versionName)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 149)),
                packageInfo.versionCode,
                ')'
            )
        }
    }

    /**
     * Version and process name from AppInfoHolder, then the device name from settings inside
     * brackets.
     */
    class VersionItem : InfoItem(StringDecoder.decode(byteArrayOf(), 85)) {
        override suspend fun describe(): CharSequence {
            // A missing AppInfoHolder instance gives an empty value, while any thrown Throwable
            // gives fixed text instead.
            var channel = try {
                AppInfoHolder.getInstance()?.getVersion() ?: ""
            } catch (e: Throwable) {
                ByteStringDecoder.decode(byteArrayOf(), 16)
            }
            var process = try {
                AppInfoHolder.getInstance()?.getProcessName() ?: ""
            } catch (e: Throwable) {
                StringDecoder.decode(byteArrayOf(), 125)
            }
            // toString on a missing device name gives "null" rather than failing.
            var str = AppSettings2.getValue()?.appInfo?.deviceName.toString()
            var builder = BuilderStringDecoder.builderOf(channel)
            BuilderStringDecoder.appendEntry(byteArrayOf(), 221, builder, process)
            return builder.append(StringDecoder.decode(byteArrayOf(), 72)).append(str)
                .append(']').toString()
        }
    }
}
