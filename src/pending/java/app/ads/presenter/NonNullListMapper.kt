package app.ads.presenter

import o0o0000.oOOOO0o0.oOOOO0o0.o00oO0O.oooOOooO

object NonNullListMapper : oooOOooO<Any, Any> {

    override fun apply(input: Any): Any {
        val resp = input as ApiResponse
        return resp.data as List<Any>? ?: emptyList<Any>()
    }
}
