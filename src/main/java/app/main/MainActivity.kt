/*
 * Sets up the app's main tabbed screen: it makes the status bar transparent and full screen,
 * registers every tab item in the shared TabRepository, and wires the TabsManager to this
 * activity's tab bar and view pager. It also switches tabs when local broadcasts arrive. The
 * activity starts step counting through the routed step provider, an optional welfare timer driven
 * by the gold config, a home-key receiver and an idle ad check. TabsManager builds its tabs from
 * getItems, and this activity reacts to tab selections in setItem. refresh jumps to the mine tab
 * for the current mode, and onDestroy stops the step sensor and removes the two receivers that
 * initView registers.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.running.common.bank.GoldType
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import core.base.common.ui.event.bus.EventHub
import core.base.common.ui.host.PageHost
import app.ui.dialog.BaseDialogFragment
import core.base.common.ui.page.base.ComponentHolder
import core.base.common.ui.page.base.PlaqueBinding
import app.common.task.AdDelegate
import core.base.common.ui.page.launch.LaunchParams
import core.base.common.ui.tool.log.TagLogger
import core.base.common.ui.tool.observer.LiveDataObserver
import core.base.kit.android.ext.ActivityUtils
import core.home.main.databinding.ActivityMainBinding
import app.ad.idle.CodeReceiverListener as HomeKeyCallback
import app.ad.idle.IdleAdChecker
import core.home.main.tab.item.CornucopiaTabItem
import core.home.main.tab.item.LotteryTabItem
import core.home.main.tab.item.MineTabItem
import core.home.main.tab.item.NewsTabItem
import core.home.main.tab.item.PhraseTabItem
import core.home.main.tab.item.RedPacketTabItem
import core.home.main.tab.item.StepTabItem
import core.home.main.tab.item.VideoTabItem
import core.kit.main.common.PageTracker
import core.kit.main.common.state.AppModeState
import core.kit.main.router.ServiceRouter
import app.core.main.ui.tabs.TabController as TabsHost
import core.kit.main.tab.host.TabsModeListener
import core.kit.main.tab.host.item.TabItem
import core.kit.main.tab.host.item.TabTextStyle
import core.kit.main.tab.log.TabLog
import core.step.module.sensor.impl.auto.AutoStepManager
import core.step.module.sensor.impl.auto.StepTimer
import core.step.module.sensor.impl.auto.WelfareTickConsumer
import core.step.module.sensor.impl.gold.GoldConfigManager
import core.step.module.sensor.impl.provider.StepErrorConsumer
import core.step.module.sensor.impl.provider.StepEventConsumer
import core.step.module.sensor.impl.provider.StepIgnoreError
import app.countdown.StepProvider
import core.step.module.sensor.impl.provider.StepResetConsumer
import core.step.module.sensor.impl.receiver.TimeTickReceiver
import core.step.module.sensor.impl.store.StepStore
import core.step.module.tab.repo.TabRepository
import core.step.module.ui.dialog.IntroGuideDialog
import core.step.module.ui.startup.StartupTasks
import app.ui.common.showToast
import app.ui.dialog.Marker
import core.support.page.contract.Refreshable
import core.support.util.log.LogUtil
import host.main.service.CoreService
import java.util.ArrayList
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.sport.running.app.R
import oO0OOo0O.OoOOO00.oOooOoO

@Route(path = "/app/main")
class MainActivity : PlaqueBinding(), PageHost, TabsHost, Refreshable, Marker {

    /**
     * Looked up once, when the activity is constructed, and it may be null; when it is null the
     * step event subscriptions in initView and the sensor shutdown in onDestroy are both skipped.
     */
    val stepProvider = ServiceRouter.navigation("/common/step/provider") as StepProvider?

    private val tabsManager: TabsManager by lazy { TabsManager(this, this) }
    /**
     * Assigned in initView by setContentView; getViewPager and getTabLayout read it, so they must
     * not be called before that.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Registered for TIME_TICK in initView and unregistered in onDestroy.
     */
    val timeTickReceiver = TimeTickReceiver()

    /**
     * Time in ms of the last press that showed the toast; with its starting value of 0, the first
     * press always lands in the else branch.
     */
    var lastBackPressTime = 0L

    // a second back press within two seconds closes the page
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Example: a press at 10 000 ms stores that time; a press at 11 500 ms is 1 500 ms
            // later and finishes the page, while one at 12 500 ms stores a new time and shows the
            // toast again.
            if (System.currentTimeMillis() - lastBackPressTime <= 2_000) {
                finish()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                showToast(getString(R.string.home_exit_tips))
            }
        }
    }

    var isPaused = false
    var isDeepLink = false
    var lastActiveTime = 0L
    var guideCounter = 0

    /**
     * Maps local broadcast actions to tab type ids passed to selectTab; actions with no branch
     * here, such as news or video, are received and ignored.
     */
    val tabActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or null action ends the handler without doing anything.
            intent?.action?.apply {
                when (this) {
                    "m_action_mine" -> {
                        tabsManager.selectTab(1306)
                    }
                    "m_action_red_packet" -> {
                        tabsManager.selectTab(900)
                    }
                    "m_action_lottery" -> {
                        tabsManager.selectTab(1307)
                    }
                    "m_action_cornucopia" -> {
                        tabsManager.selectTab(1300)
                    }
                    "m_action_phrase" -> {
                        tabsManager.selectTab(1303)
                    }
                }
            }
        }
    }

    override fun initView() {
        val window = this.window

        // 沉浸式状态栏
        window.decorView.apply {
            window.statusBarColor = Color.TRANSPARENT

            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the transparent status
            // bar.
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        // Cutout mode exists only from API 28; the attributes are assigned back so the window
        // picks up the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.let {
                it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = it
            }
        }

        PageTracker.track(oOooOoO.oo0oOO(byteArrayOf(), 91))
        // A missing or null launch value counts as false.
        isDeepLink = ActivityUtils.getValue(LaunchParams.getInstance(), "isDeepLink") as Boolean? ?: false
        // Must run before the tab wiring below, because the host getters read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        CoreService.startService(this, intent)

        // Items must be registered before populateTabs, because getItems keeps only config tabs
        // whose type is present in tabItems.
        TabRepository.getInstance().register(StepTabItem())
        TabRepository.getInstance().register(LotteryTabItem())
        TabRepository.getInstance().register(NewsTabItem())
        TabRepository.getInstance().register(VideoTabItem())
        TabRepository.getInstance().register(CornucopiaTabItem())
        TabRepository.getInstance().register(RedPacketTabItem())
        TabRepository.getInstance().register(PhraseTabItem())
        TabRepository.getInstance().register(MineTabItem())

        val manager = tabsManager
        // The selection listener and the pager link are set before populateTabs fills the tabs.
        manager.host.getTabLayout().addOnTabSelectedListener(manager.tabSelectedListener)
        manager.host.getTabLayout().setupWithViewPager(manager.host.getViewPager())
        manager.populateTabs()
        // Lite-mode changes go to TabsModeListener while the activity lives, and the manager also
        // observes the activity lifecycle.
        AppModeState.liteModeData().observe(manager.activity, LiveDataObserver(TabsModeListener(manager)))
        manager.activity.lifecycle.addObserver(manager)

        TabTextStyle.textColorRes = R.color.main_tab_text_color
        TabTextStyle.textSize = 12.0f

        val intentFilter = IntentFilter().apply {
            addAction("m_action_lottery")
            addAction("m_action_news")
            addAction("m_action_video")
            addAction("m_action_cornucopia")
            addAction("m_action_red_packet")
            addAction("m_action_phrase")
            addAction("m_action_mine")
        }
        // Registered only with the in-process LocalBroadcastManager and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(tabActionReceiver, intentFilter)

        binding.mainViewpager.apply {
            // Keeps up to five pages on each side of the current one alive, so with eight
            // registered items most tabs keep their views.
            offscreenPageLimit = 5
        }

        // TIME_TICK arrives once a minute and only reaches receivers registered at runtime, as
        // this one is.
        registerReceiver(timeTickReceiver, IntentFilter().apply {
            addAction("android.intent.action.TIME_TICK")
        })

        val provider = stepProvider
        if (provider != null) {
            // Set to true here and reset in onDestroy; the two subscriptions below deliver step
            // events and resets on the main thread.
            provider.running.set(true)
            EventHub.instance.builder()
                .key(oOooOoO.oo0oOO(byteArrayOf(), 76))
                .scheduleOn(AndroidSchedulers.mainThread())
                .subscribe(StepEventConsumer(provider), StepErrorConsumer(provider))
            EventHub.instance.builder()
                .key(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 124))
                .scheduleOn(AndroidSchedulers.mainThread())
                .subscribe(StepResetConsumer(provider), StepIgnoreError.INSTANCE)
        }

        KHReceiver(HomeKeyCallback(this)).register(this)

        val goldConfigManager = GoldConfigManager.instance
        // Falls back to 600 seconds when there is no welfare config.
        var welfareInterval = goldConfigManager.getConfig(GoldType.WELFARE)?.interval ?: 600L
        val stepState = goldConfigManager.getState(GoldType.STEP1)
        // The auto-step branch runs only when the STEP1 state is exactly 0; a null state or any
        // other value skips it.
        if (stepState != null && stepState == 0) {
            // A stored int other than 0 means auto-start already happened; a missing key decodes
            // to 0.
            val autoStarted = StepStore.getInstance().mmkv
                .decodeInt(oOooOoO.oo0oOO(byteArrayOf(), 250), 0) != 0
            AutoStepManager.autoStarted = autoStarted
            if (autoStarted) {
                AutoStepManager.logger.info(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 67))
            } else {
                AutoStepManager.timer = StepTimer(this)
                // A nonzero saved interval overrides the config; for example, a config of 600 and
                // a saved value of 300 give a tick every 300 s.
                if (AutoStepManager.getSavedInterval() != 0L) {
                    welfareInterval = AutoStepManager.getSavedInterval()
                }
                // The subscription is kept in AutoStepManager's shared disposables rather than in
                // this activity.
                val disposables = AutoStepManager.disposables
                val ticks = AutoStepManager.timer.interval(TimeUnit.SECONDS, welfareInterval)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                disposables.add(ticks.subscribeBy(
                    onNext = WelfareTickConsumer(welfareInterval)))
            }
        }

        StartupTasks.start(2L)

        // Bound to this activity as lifecycle owner, so the callback follows the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Hands IdleAdChecker to AdDelegate with a 15 000 ms delay on this activity's
        // lifecycleScope.
        AdDelegate(lifecycleScope).schedule(15_000L, IdleAdChecker(this))

        // A deep-link launch sends the same broadcast that tabActionReceiver handles, which
        // selects tab 1306.
        if (isDeepLink) {
            LocalBroadcastManager.getInstance(ComponentHolder.baseAppComponent.application())
                .sendBroadcast(Intent("m_action_mine"))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Log.d("MainActivity", "dispatchTouchEvent: ")
        // Updated on every touch and in onResume, so it holds the time of the last user activity.
        lastActiveTime = System.currentTimeMillis()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null item returns before guideCounter is touched.
     */
    override fun setItem(index: Int, item: TabItem?) {
        if (item == null) {
            return
        }
        // the intro guide shows on every second tab selection
        guideCounter++
        if (guideCounter == 2) {
            // The dialog is posted to the activity's task queue instead of being shown inline, and
            // guideCounter goes back to 0 only when that runnable runs.
            ActivityUtils.getTaskQueue(this@MainActivity)
                .post(Runnable {
                    val dialog: BaseDialogFragment<*> = IntroGuideDialog()
                    dialog.show(supportFragmentManager, "IntroGuideDialog")
                    guideCounter = 0
                })
        }
        // Only types registered in the repository map get onSelected.
        TabRepository.getInstance().tabItems[item.type]?.onSelected()
    }

    /**
     * Returns null, after logging, when there is no config or its tab list is null or empty;
     * otherwise returns the registered items in config order, and that list can be empty after
     * filtering.
     */
    override fun getItems(): MutableList<TabItem>? {
        val repository = TabRepository.getInstance()
        val config = repository.tabConfig.value
        if (config == null) {
            LogUtil.log(
                oOooOoO.oo0oOO(byteArrayOf(), 209),
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 251)
            )
        } else {
            val tabs = config.tabs
            if (!tabs.isNullOrEmpty()) {
                val items = ArrayList<TabItem>()
                for (tab in tabs) {
                    // tabs of kind 1 are left out in lite mode
                    if (tab.kind == 1 && AppModeState.isLiteMode()) {
                        continue
                    }
                    val item = repository.tabItems[tab.type]
                    if (item != null) {
                        // A config title wins over the item's default; the items are the
                        // repository's shared instances, so the new title stays on them.
                        item.title = tab.title ?: item.defaultTitle()
                        items.add(item)
                    }
                }
                return items
            }
            LogUtil.log(
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 57),
                oOooOoO.oo0oOO(byteArrayOf(), 7)
            )
        }
        return null
    }

    override fun getViewPager(): ViewPager = binding.mainViewpager

    override fun getTabLayout(): TabLayout = binding.mainBottomLayout

    /**
     * Logs, sends a local broadcast with two extras, then selects the mine tab position chosen for
     * the current mode.
     */
    override fun refresh() {
        val tag = oOooOoO.oo0oOO(byteArrayOf(), 35)
        val builder = StringBuilder()
        oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oooo000o(byteArrayOf(), 148, builder, 4)
        TabLog.d(tag, builder.append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 217)).append(true).toString())

        val intent = Intent(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 21))
        intent.putExtra(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 43), 4)
        intent.putExtra(oOooOoO.oo0oOO(byteArrayOf(), 1), true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        val config = TabRepository.getInstance().tabConfig.value
        // Yields -1 when no config is loaded, which makes the check below skip selection.
        val mineTabPosition = if (config == null) {
            LogUtil.log(
                oOooOoO.oo0oOO(byteArrayOf(), 44),
                oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 95)
            )
            -1
        } else if (AppModeState.isLiteMode()) {
            config.liteMineTab
        } else {
            config.mineTab
        }

        // Example: mineTab 4 in normal mode selects position 4, while a liteMineTab of -1 in lite
        // mode selects nothing.
        if (mineTabPosition >= 0) {
            tabsManager.selectTab(mineTabPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this flag tracks whether the activity is in the foreground.
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        lastActiveTime = System.currentTimeMillis()
        isPaused = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whether or not the auto-step timer branch ran in initView.
        AutoStepManager.release()
        val provider = stepProvider
        // The sensor is shut down only for a started provider; running is set back to false to
        // mirror initView, the listener is removed and any job is cancelled.
        if (provider != null && provider.isStarted) {
            val logger = TagLogger.tag(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 147))
            logger.d(oOooOoO.oo0oOO(byteArrayOf(), 185))
            provider.running.set(false)
            provider.getSensorManager()?.unregisterListener(provider)
            val job = provider.job
            if (job != null) {
                job.cancel()
            }
        }
        // Matches the two receiver registrations made in initView.
        unregisterReceiver(timeTickReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tabActionReceiver)
    }

    /**
     * Exposes the private lazy manager, and JvmName fixes its JVM method name as tabsManager.
     */
    @JvmName("tabsManager") fun getTabsManager(): TabsManager = tabsManager
}
