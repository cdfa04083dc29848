/*
 * Builds a TabPagerFragment from a channel id and an optional registry entry, as an RxJava
 * BiFunction. The entry's request config picks the data source and scheduler, while its flags set
 * caching, preload and which host the fragment gets. A missing entry falls back to the pager's
 * default config with every flag false. A channel id of 0 is rejected before anything is built.
 */
package app.startup.tasks

import app.ads.presenter.ItemRepository
import app.ads.presenter.MessageSink
import app.ads.presenter.NewsStateHandler
import app.ads.presenter.PageContract
import app.ads.presenter.PagerHost
import app.ads.presenter.setDataSource
import app.ads.presenter.setInitialized
import app.ads.presenter.setPreload
import app.ads.presenter.setScheduler
import app.ads.presenter.TabPagerFragment
import support.text.StringDecoder
import app.cpu.ad.view.binding.ChannelProvider
import app.cpu.ad.view.binding.CpuAdListProvider
import app.fragment.route.FragmentRegistry
import io.reactivex.rxjava3.functions.BiFunction
import app.util.codec.StringCipher

internal class SessionFactory : BiFunction<Int?, FragmentRegistry.RegistryEntry?, TabPagerFragment> {

    override fun apply(channelId: Int?, entry: FragmentRegistry.RegistryEntry?): TabPagerFragment {
        // A null channel id passes through, and only an explicit 0 throws.
        if (channelId != null && channelId == 0) {
            throw RuntimeException(StringCipher.decrypt(byteArrayOf(), 158))
        }

        val config = entry?.request ?: PagerHost.defaultConfig

        val cacheable = entry?.cacheable ?: false
        val preload = entry?.preload ?: false
        val request = entry?.keepAlive ?: false

        val fragment = TabPagerFragment()

        fragment.setDataSource(
            if (config.isSdkTypeOther()) {
                // With the keepAlive flag false this picks CpuAdListProvider, and with it true
                // ChannelProvider.
                if (!request) CpuAdListProvider() else ChannelProvider()
            } else {
                ItemRepository(StringDecoder.decode(byteArrayOf(), 104))
            }
        )

        fragment.setScheduler(config)
        fragment.setInitialized(cacheable)
        fragment.setPreload(preload)

        if (preload) {
            fragment.setHost(NewsStateHandler())
        } else {
            fragment.setHost(MessageSink(""))
        }
        return fragment
    }
}
