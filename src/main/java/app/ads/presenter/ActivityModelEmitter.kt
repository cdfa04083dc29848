/*
 * Builds one ItemActionState from the owning PagerConfig's activity, loader, enabled flag and
 * name, and emits it once as an RxJava Observable source after logging a decoded message. The
 * item's click handler wraps the same activity, so clicks on the item go through ItemClickHandler.
 */
package app.ads.presenter

import app.ads.config.model.NameWrapper
import app.misc.ContextProviders
import app.startup.tasks.AppConfig
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

internal class ActivityModelEmitter(private val owner: PagerConfig) : ObservableOnSubscribe<ItemActionState> {
    override fun subscribe(emitter: ObservableEmitter<ItemActionState>) {
        val logger = AppConfig.createDefaultItem()
        val bytes = byteArrayOf()
        // Undo the chained XOR, last byte first
        support.text.StringDecoder.decodeInPlace(bytes, 0xEA)
        logger.log(String(bytes, Charsets.UTF_8))
        val item = ItemActionState(owner.activity, ItemClickHandler(host = ContextProviders.of(owner.activity)))
        // selected comes from enabled on both branches; only an available loader is also wrapped
        // into state, so otherwise state keeps whatever ItemActionState starts with.
        if (owner.loader.isAvailable()) {
            item.selected = owner.enabled
            item.state = NameWrapper(owner.loader)
        } else item.selected = owner.enabled
        item.text = owner.name
        // Emitting only while not disposed avoids pushing to a subscriber that has already
        // cancelled, and onComplete ends the stream after exactly one item.
        if (!emitter.isDisposed) {
            emitter.onNext(item)
            emitter.onComplete()
        }
    }
}
