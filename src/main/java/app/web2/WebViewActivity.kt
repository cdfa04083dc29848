/*
 * Hosts a full-screen web page whose identifier and title arrive as Intent extras written by the
 * companion's startActivity. onCreate configures the window and WebView, passes the WebView and
 * page id to WebViewModel, loads a banner ad, and connects buttons and LiveData observers to
 * helper classes that receive this activity. A single static callback, stored at launch, is
 * invoked with true and cleared in onDestroy. The WebView follows the activity lifecycle through
 * onPause, onResume and onDestroy.
 */
package app.web2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.ui.adapt.model.Consumer
import app.core.common.util.ads.AdContainer
import app.core.common.util.ads.AdManager
import app.core.common.util.runtime.ActivityHelper
import app.core.common.util.runtime.AppLogger
import app.core.ui.web.browser.ad.BannerAdListener
import app.news.tab.visibility.EmptyConsumer
import app.news.tab.visibility.FinishClickListener
import app.news.tab.visibility.LoadUrlClickListener
import app.news.tab.visibility.LoadingVisibilityObserver
import app.news.tab.visibility.LoadingVisibilityObserver2
import app.news.tab.visibility.ProgressObserver
import app.news.tab.visibility.ReloadClickListener
import app.news.tab.visibility.TextZoomObserver
import app.news.tab.visibility.TitleObserver
import app.news.tab.visibility.WebChromeHandler
import app.news.tab.visibility.WebClientHandler
import app.news.tab.visibility.WebViewModel
import app.core.ui.web.databinding.ActivityWebViewBinding
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder
import platform.ui.activity.BaseActivity

/**
 * 网页视图Activity
 */
class WebViewActivity : BaseActivity() {

    lateinit var binding: ActivityWebViewBinding
    /**
     * ViewModelProvider scopes the model to this activity, so it outlives configuration changes;
     * lazy defers creation until first access, here in onCreate or getViewModel.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(WebViewModel::class.java) }
    private var titleText: String = ""
    @JvmField
    var pageId: String = ""
    
    companion object {
        /**
         * Static, so only one callback is held at a time: a second launch before the first screen
         * is destroyed overwrites it, and only the later callback runs.
         */
        private var onFinishCallback: Consumer<Boolean>? = null

        init {
            // 解码字符串，结果未使用
            StringDecoder.decode(byteArrayOf(), 141)
            StringDecoder.decode(byteArrayOf(), 29)
            StringDecoder.decode(byteArrayOf(), 43)
        }
        
        /**
         * 启动WebViewActivity
         * @param context Context
         * @param pageId 页面ID
         * @param title 标题
         * @param onFinish 完成回调
         */
        fun startActivity(context: Context, pageId: String, title: String, onFinish: Consumer<Boolean>) {
            val intent = Intent(context, WebViewActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application or service,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 66), pageId)
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 40), title)
            // Stored on the companion rather than in the Intent because a callback object cannot
            // travel as an extra; onDestroy invokes and clears it.
            WebViewActivity.onFinishCallback = onFinish
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Back navigates the WebView history first and only closes the screen when no history
        // remains.
        goBackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 初始化布局绑定
        val inflater = layoutInflater
        binding = ActivityWebViewBinding.inflate(inflater)
        binding.setLifecycleOwner(this)
        setContentView(binding.root)
        
        // 处理沉浸式全屏
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // Lets content draw under the transparent status bar while keeping the layout stable.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            // Android P及以上版本处理刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }

            // Android M及以上版本设置状态栏文字颜色为深色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This assignment replaces the flags set above instead of adding to them, so on M
                // and later the value becomes light status bar plus layout fullscreen.
                decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }

            // 锁屏状态下显示界面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
            }

            // 锁屏状态下显示窗口
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        
        // 获取页面参数
        titleText = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 218)) ?: ""
        // A missing extra falls back to an empty string, which the check below treats as invalid.
        pageId = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 95)) ?: ""
        
        AppLogger.info(
            StringDecoder.decode(byteArrayOf(), 80),
            StringDecoder.decode(byteArrayOf(), 75) + titleText + StringDecoder.decode(byteArrayOf(), 15) + pageId
        )
        
        // After finish() the method keeps running, so the listeners and observers below are still
        // registered and the view model is still created on that path.
        if (pageId.isEmpty()) {
            AppLogger.error(StringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 250))
            finish()
        } else {
            // 初始化标题
            binding.titleView.text = titleText
            
            // 初始化WebView
            val viewModel = viewModelLazy.value
            
            // 配置WebView设置
            binding.webView.settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                // Every load goes to the network and ignores cached copies.
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowFileAccess = false
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 45)
                domStorageEnabled = true

                binding.webView.settings.blockNetworkImage = false
                // Pages loaded over HTTPS will not load HTTP subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            // 设置WebClient和WebChromeClient
            binding.webView.webViewClient = WebClientHandler(viewModel)
            // Both clients receive the same view model, which is how page events reach the title,
            // progress and loading LiveData observed below.
            binding.webView.webChromeClient = WebChromeHandler(viewModel)
            
            // 加载URL
            viewModel.loadUrl(binding.webView, pageId)
            
            // 加载横幅广告
            val bannerKey = StringDecoder.decode(byteArrayOf(), 30)
            // The banner is placed in binding.adContainer, with this activity as its host and
            // BannerAdListener receiving its events.
            AdManager.getInstance().loadBanner(
                bannerKey,
                AdContainer.of(binding.adContainer),
                this,
                BannerAdListener(),
                360,
                0,
                EmptyConsumer.INSTANCE
            )
        }
        
        // 设置初始可见性
        binding.errorLayout.adContainer.visibility = View.GONE
        
        // 设置点击监听器
        binding.reloadButton.setOnClickListener(ReloadClickListener(this))
        binding.backButton.setOnClickListener(FinishClickListener(this))
        // Each listener and observer receives this activity, so it can call back into it, for
        // example goBackOrFinish or getViewModel.
        binding.errorLayout.adContainer.setOnClickListener(LoadUrlClickListener(this))
        
        // 观察LiveData
        ActivityHelper.instance().liveData.observe(this, LoadingVisibilityObserver(this))
        viewModelLazy.value.title.observe(this, TitleObserver(this))
        viewModelLazy.value.progress.observe(this, ProgressObserver(this))
        viewModelLazy.value.loading.observe(this, LoadingVisibilityObserver2(this))
        viewModelLazy.value.pageReadyLiveData.observe(this, TextZoomObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        
        // 清理资源
        if (::binding.isInitialized) {
            binding.unbind()
            
            val parent = binding.webView.parent
            if (parent is ViewGroup) {
                // The WebView is detached from its parent before destroy() is called on it.
                parent.removeView(binding.webView)
            }
            
            binding.webView.destroy()
            binding.setLifecycleOwner(null)
        }
        
        // 调用完成回调
        WebViewActivity.onFinishCallback?.accept(true)
        // Cleared so the static field no longer references the caller's callback after this screen
        // is gone.
        WebViewActivity.onFinishCallback = null
    }
    
    override fun onPause() {
        super.onPause()
        // Pauses WebView processing while the activity is not in the foreground; onResume reverses
        // it.
        binding.webView.onPause()
    }
    
    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
    
    /**
     * 返回或关闭
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
    
    /**
     * 获取ViewModel
     */
    fun getViewModel(): WebViewModel {
        return viewModelLazy.value
    }
}
