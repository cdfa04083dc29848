/*
 * Injector that ARouter's inject calls to copy routed arguments into the three fields of an
 * EmbedWebFragment.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import support.text.TextDecoder
import support.text.StringDecoder

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as EmbedWebFragment
        // Each read needs the arguments bundle to be set, or the !! throws; a key that is absent
        // gives null, which replaces the field's empty default.
        substitute.title = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 151))
        substitute.webUrl = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 255))
        substitute.extJs = substitute.arguments!!.getString(TextDecoder.decode(byteArrayOf(), 59))
    }
}
