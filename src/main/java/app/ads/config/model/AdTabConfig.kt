/*
 * Gson model for ad settings across four tab slots, each described by a TabItem. A slot stays null
 * when its key is missing from the JSON, and the private setters mean outside code can only read
 * the slots. When the class loads, the companion object runs a series of string decoder calls.
 * Each TabItem names an ad type, SDK, app ID, code and promote ID, and its equality, hash and text
 * form are built from those fields.
 */
package app.ads.config.model

import com.google.gson.annotations.SerializedName
import app.strings.builder.DecodedStringAppender
import app.util.text.codec.bytes.ByteStringDecoder
import support.text.StringDecoder

class AdTabConfig {

    @SerializedName("tab4")
    var tab4: TabItem? = null
        private set

    @SerializedName("tab2")
    var tab2: TabItem? = null
        private set

    @SerializedName("tab1")
    var tab1: TabItem? = null
        private set

    @SerializedName("tab3")
    var tab3: TabItem? = null
        private set

    companion object {
        // runs the string decoders once when the class is loaded
        init {
            // The decoder results are discarded, so these calls matter only for whatever the
            // decoders do when called.
            StringDecoder.decode(byteArrayOf(), 212)
            ByteStringDecoder.decode(byteArrayOf(), 128)
            StringDecoder.decode(byteArrayOf(), 237)
            StringDecoder.decode(byteArrayOf(), 20)
            ByteStringDecoder.decode(byteArrayOf(), 224)
            StringDecoder.decode(byteArrayOf(), 49)
        }
    }

    class TabItem {

        @SerializedName("type")
        var type: String = ""
            private set

        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @SerializedName("sdkAppid")
        var sdkAppid: String = ""
            private set

        @SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        // the serialized key is spelled "promoteld"
        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * Two items are equal when type, sdkType, sdkAppid and sdkCode match; promoteId is
         * ignored, so items that differ only in promoteId compare equal. A non-TabItem falls back
         * to the default identity check.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabItem) {
                return type == other.type && sdkType == other.sdkType &&
                        this.sdkAppid == other.sdkAppid && this.sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        /**
         * Hashes the same four fields equals compares, in the same order, so equal items always
         * hash alike; promoteId is left out to keep that true.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Appends a decoded label before each field value, in declaration order with promoteId
         * last.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 44)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 88)).append(sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 28)).append(sdkAppid)
                .append(ByteStringDecoder.decode(byteArrayOf(), 134)).append(sdkCode)
                .append(ByteStringDecoder.decode(byteArrayOf(), 125)).append(promoteId)
            // The last piece is appended by DecodedStringAppender, which also produces the final
            // string.
            return DecodedStringAppender.appendAndBuild(byteArrayOf(), 77, builder)
        }

    }

}
