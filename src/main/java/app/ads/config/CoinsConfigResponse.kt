/*
 * Holds the Gson-decoded reply of the Coinscfg request in CoinsApi: a status block of res, code
 * and message, plus a list of items that pair a money amount with coins. Setters are private, so
 * only deserialization fills the values.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * 金额配置列表响应
 */
class CoinsConfigResponse {
    @SerializedName("data")
    var data: List<CoinsConfigItem>? = null
        private set
    
    @SerializedName("res")
    var res: Int = 0
        private set
    
    @SerializedName("timestamp")
    private var timestamp: String? = null
    
    @SerializedName("code")
    var code: Int = 0
        private set
    
    @SerializedName("message")
    var message: String = ""
        private set
    
    /**
     * 金额配置项
     */
    open class CoinsConfigItem {
        @SerializedName("money")
        var money: String = ""
            private set
        
        @SerializedName("times")
        private var times: String = ""
        
        @SerializedName("coins")
        var coins: String = ""
            private set
    }
}
