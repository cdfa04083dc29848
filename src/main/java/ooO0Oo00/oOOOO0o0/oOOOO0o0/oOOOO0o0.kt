package ooO0Oo00.oOOOO0o0.oOOOO0o0

import com.google.gson.Gson

object oOOOO0o0 {
    fun <T> o00oO0O(data: String?, type: Class<T>): T? = if (data.isNullOrEmpty()) null else Gson().fromJson(data, type)
}
