package app.startup.tasks

import app.ads.presenter.ItemRepository
import app.ads.presenter.MessageSink
import app.ads.presenter.NewsStateHandler
import app.ads.presenter.PageContract
import app.ads.presenter.TabPagerFragment
import support.text.StringDecoder
import app.cpu.ad.view.binding.ChannelProvider
import app.cpu.ad.view.binding.CpuAdListProvider
import app.fragment.route.FragmentRegistry
import lib.reactive.core.functions.BiFunction
import app.util.codec.StringCipher

internal class SessionFactory : BiFunction<Int?, FragmentRegistry.RegistryEntry?, TabPagerFragment> {

    override fun apply(channelId: Int?, entry: FragmentRegistry.RegistryEntry?): TabPagerFragment {
        if (channelId != null && channelId == 0) {
            throw RuntimeException(StringCipher.decrypt(byteArrayOf(), 158))
        }

        val config = entry?.config ?: PageContract.Defaults.TAG

        val cacheable = entry!!.cacheable
        val preload = entry.preload
        val request = entry.request

        val fragment = TabPagerFragment()

        fragment.setDataSource(
            if (config.isSdkTypeOther()) {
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
