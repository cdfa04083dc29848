/*
 * On each subscribe, reads the JSON string stored under DataModule.tag and parses it into FeedItem
 * objects. It runs parseDerived on each item, emits the list once, completes, then logs the item
 * count. Missing or empty JSON ends the stream with NoSuchElementException, and any exception
 * raised on the way is sent as an error. Errors the emitter can no longer deliver go to
 * RxJavaPlugins.onError.
 */
package app.ads.presenter

import app.ads.logging.AppLog
import support.text.StringDecoder
import java.util.NoSuchElementException
import json.core.api.FastJsonParser
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import support.text.TextDecoder

object ItemListSubscriber : ObservableOnSubscribe<List<FeedItem>> {
    override fun subscribe(emitter: ObservableEmitter<List<FeedItem>>) {
        try {
            val tag = DataModule.tag
            val json = DataModule.viewModelFactory.getValue(tag)
            if (json.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val error = NoSuchElementException(tag + StringDecoder.decode(byteArrayOf(), 109))
                    // tryOnError returns false once downstream is disposed or terminated, so the
                    // error is routed to the global handler instead of being lost.
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
                return
            }
            // A null parse result becomes an empty list, so subscribers still get one emission and
            // completion.
            val list = FastJsonParser.parseList(json, FeedItem::class.java) ?: emptyList()
            list.forEach { it.parseDerived() }

            if (!emitter.isDisposed) {
                emitter.onNext(list)
                emitter.onComplete()
                val logger = AppLog.logger()
                val builder = StringBuilder()
                // Inline XOR decoding of the log prefix
                val bytes = byteArrayOf()
                StringDecoder.decodeInPlace(bytes, 0xE1)
                logger.log(
                    builder.append(String(bytes, Charsets.UTF_8))
                        .append(TextDecoder.decode(byteArrayOf(), 38)).append(list.size)
                        .append(']').toString()
                )
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
