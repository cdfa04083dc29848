/*
 * Holds the lottery state as a value object: an enabled flag, two counters that both start at 30,
 * a creation timestamp and a mutable list of reward slots. Each slot has a start, an end, a reward
 * amount and a claimed flag. Equality and hashing cover every field. Two configs therefore match
 * only when their timestamps match and their slot lists match element by element through
 * Slot.equals. Both classes build toString by appending each field after a label produced by a
 * helper call. The view model converts this object to JSON for storage and parses it back, and it
 * compares timestamp with the current day to decide whether a stored config is stale.
 */
package app.lottery.model

import oO0OOo0O.OoOOO00.oOooOoO

/**
 * 定义抽奖配置的完整结构。
 */
class LotteryConfig(
    
    var enabled: Boolean = false,
    var count: Int = 30,
    var limit: Int = 30,
    
    /**
     * 配置生成的时间戳。
     */
    var timestamp: Long = System.currentTimeMillis(),
    /**
     * 定义所有档位的列表。
     */
    
    var slots: MutableList<Slot>
) {
    
    /**
     * 单个档位的配置。
     */
    class Slot(
        var start: Int,
        var end: Int,
        var reward: Int,
        var claimed: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Slot) {
                return false
            }
            val o = other
            // All four fields must match; the identity check above only skips this work when both
            // references are the same object.
            return start == o.start && end == o.end && reward == o.reward && claimed == o.claimed
        }
        
        override fun hashCode(): Int {
            // Folds the fields with multiplier 31 in declaration order, so Slot(1, 0, 5, false)
            // gives 1, then 31, then 966, then 29946.
            var result = start
            result = 31 * result + end
            result = 31 * result + reward
            result = 31 * result + if (claimed) 1 else 0
            return result
        }
        
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOooOoO.oo0oOO(byteArrayOf(), 255)).append(start)
                .append(oOooOoO.oo0oOO(byteArrayOf(), 108)).append(end)
                .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 60)).append(reward)
                .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 183)).append(claimed)
            return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oO0o0ooo(byteArrayOf(), 97, builder)
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LotteryConfig) {
            return false
        }
        val that = other
        
        // Because timestamp is compared, two configs with identical slots that were built at
        // different moments are not equal.
        return enabled == that.enabled && count == that.count && limit == that.limit && timestamp == that.timestamp && slots == that.slots
    }
    
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + count
        result = 31 * result + limit
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + slots.hashCode()
        return result
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOooOoO.oo0oOO(byteArrayOf(), 225)).append(enabled)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 62)).append(count)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 5)).append(limit)
            .append(oOO00.oooooo0.o00oO0O.oOOOO0o0.oOOOO0o0.oOOOO0o0.oOOOO0o0(byteArrayOf(), 116)).append(timestamp)
            .append(oOooOoO.oo0oOO(byteArrayOf(), 149)).append(slots)
        return oOO00.oooooo0.oOO00.oOOOO0o0.oOOOO0o0.oOOOo0(byteArrayOf(-21), 194, builder)
    }
}
