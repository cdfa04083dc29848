/*
 * Maps a route's start URL to the factory that builds that route's fragment. The only entry point,
 * create, compares the start URL against a fixed series of text values, most of them produced by
 * decoding calls at the time of comparison. On a match it returns a new factory built from the
 * same route request. Many values lead to the popup factory, and one branch rewrites the route's
 * close text before passing the request on. A start URL that matches no value yields null, so
 * callers must check the result before use.
 */
package app.route.fragment

import app.ads.config.model.AppSettings
import ads.internal.Strings
import app.flow.page.FlowFragmentFactory
import app.core.ads.flow.route.fragment.page.FlowPage
import app.popup.flow.PopupFragmentFactory
import ad.flow.fragment.FlowFragmentProvider
import ad.flow.fragment.RouterFragmentProvider
import app.core.ads.flow.route.fragment.step.GiatDisableFragmentFactory
import ad.flow.step.StepAdFragmentFactory
import app.core.ads.flow.route.fragment.text.TextFragmentFactory
import support.text.TextDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import support.text.StringDecoder

/**
 * Has no instance state; it only holds the static create method in its companion.
 */
class FragmentFactoryImpl {

    companion object {

        /**
         * Picks the fragment factory for the route's start URL, or null if none matches.
         */
        @JvmStatic
        fun create(
            routeRequest: RouteRequest
        ): FragmentFactory? {
            // Branches are tested top to bottom using equality on the start URL, and the first
            // match wins. If two labels produce the same text, only the earlier branch can ever be
            // chosen. A label's decoding call runs only after every label before it has failed to
            // match.
            return when (routeRequest.route.startUrl) {
                Strings.firstText -> {
                    FlowFragmentProvider(routeRequest)
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    122
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    20
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    55
                ) -> {
                    FlowFragmentFactory(routeRequest)
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    75
                ) -> {
                    FlowPage(routeRequest)
                }

                // The commas make these four values alternatives, and any one of them selects the
                // same factory.
                TextDecoder.decodeText(byteArrayOf(), 246), TextDecoder.decodeText(byteArrayOf(), 21),
                TextDecoder.decodeText(byteArrayOf(), 189), TextDecoder.decodeText(byteArrayOf(), 164) -> {
                        GiatDisableFragmentFactory(routeRequest)
                }

                // This is the only value that leads to the text fragment factory.
                Strings.secondText -> {
                    TextFragmentFactory(routeRequest)
                }

                TextDecoder.decodeText(
                    byteArrayOf(),
                    162
                ) -> {
                    RouterFragmentProvider(routeRequest)
                }

                TextDecoder.decodeText(
                    byteArrayOf(),
                    191
                ) -> {
                    // The close text is overwritten before the provider is built, so the provider
                    // receives a request whose route already carries the new text. The change is
                    // made on the caller's route object, so it stays in place after create
                    // returns.
                    routeRequest.route.closeText = TextDecoder.decodeText(
                        byteArrayOf(),
                        45
                    )
                    RouterFragmentProvider(routeRequest)
                }

                TextDecoder.decodeText(
                    byteArrayOf(),
                    32
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                TextDecoder.decodeText(
                    byteArrayOf(),
                    166
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    188
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    11
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                TextDecoder.decodeText(
                    byteArrayOf(),
                    99
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                // This is the only value that leads to the step ad factory.
                StringDecoder.decode(
                    byteArrayOf(),
                    171
                ) -> {
                    StepAdFragmentFactory(routeRequest)
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    170
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                StringDecoder.decode(
                    byteArrayOf(),
                    246
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                // This is the last labelled branch, and a start URL not matched by this point
                // falls through to null.
                TextDecoder.decodeText(
                    byteArrayOf(),
                    184
                ) -> {
                    PopupFragmentFactory(routeRequest)
                }

                else -> null
            }
        }
    }
}
