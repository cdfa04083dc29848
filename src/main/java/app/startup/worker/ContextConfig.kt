package app.startup.worker

import android.content.Context
import app.codec.text.ByteStringDecoder

class ContextConfig(context: Context, name: String? = "") :
    ApiResponse2(context, ByteStringDecoder.decode(byteArrayOf(), 9), name)
