/*
 * Passes the context, a decoded string and an optional name to ApiResponse2.
 */
package app.startup.worker

import android.content.Context
import app.util.text.codec.bytes.ByteStringDecoder

class ContextConfig(context: Context, name: String? = "") :
    ApiResponse2(context, ByteStringDecoder.decode(byteArrayOf(), 9), name)
