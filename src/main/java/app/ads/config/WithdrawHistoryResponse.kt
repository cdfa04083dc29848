/*
 * Gson-decoded reply shared by the dailyReward, Deduct and History calls in CoinsApi. It carries
 * the status fields res, code and message, daily figures, and an optional list of withdrawal
 * records. All setters are private, so only deserialization fills the values.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
import oO0OOo0O.OoOOO00.oOooOoO

/**
 * 提现历史记录响应
 */
class WithdrawHistoryResponse {
    @SerializedName("withdrawHistory")
    var withdrawHistory: List<WithdrawRecord>? = null
        private set
    
    @SerializedName("daily")
    var daily: Int = 0
        private set
    
    /**
     * The default comes from the call shown and is kept only when the JSON has no amountDay key;
     * Gson writes an explicit null straight into the field despite its non-null type.
     */
    @SerializedName("amountDay")
    var amountDay: String = oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 10)
        private set
    
    @SerializedName("amount")
    var amount: Int = 0
        private set
    
    @SerializedName("timestamp")
    private var timestamp: String? = null
    
    @SerializedName("res")
    var res: Int = 0
        private set
    
    @SerializedName("code")
    var code: Int = 0
        private set
    
    @SerializedName("message")
    var message: String = ""
        private set
    
    /**
     * 提现记录
     */
    class WithdrawRecord {
        @SerializedName("orderId")
        private var orderId: String? = null
        
        @SerializedName("amount")
        var amount: String? = null
            private set
        
        @SerializedName("date")
        var date: String? = null
            private set
        
        @SerializedName("desc")
        var desc: String? = null
            private set
        
        /**
         * Appends date, amount, desc and orderId in that order, each after a piece from the shown
         * calls, then hands the builder to oO0o0ooo for the result.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOooOoO.oo0oOO(byteArrayOf(), 245)).append(date)
                .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 139)).append(amount)
                .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 65)).append(desc)
                .append(oOooOoO.oo0oOO(byteArrayOf(), 134)).append(orderId)
            return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 111, builder)
        }
        
        /**
         * Two records match only when all four fields match, so entries that differ only in
         * orderId stay distinct.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawRecord) return false
            return date == other.date 
                && amount == other.amount 
                && desc == other.desc 
                && orderId == other.orderId
        }
        
        /**
         * Combines the same fields in the same order as equals, including the private orderId,
         * with nulls counted as 0.
         */
        override fun hashCode(): Int {
            var result = date?.hashCode() ?: 0
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (desc?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            return result
        }
    }
}
