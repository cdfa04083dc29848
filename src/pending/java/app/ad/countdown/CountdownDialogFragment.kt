package app.ad.countdown

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.log.loge
import app.util.codec.StringCipher
import app.drawable.CountdownBinding
import app.track.pub
import ad.ui.dialog.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.TimeUnit
import common.text.codec.TextCipher

class CountdownDialogFragment : BindingDialogFragment<CountdownBinding>() {
    private var disposable: o0o0000.oOOOO0o0.oOOOO0o0.oo0OoOoO.oOOOO0o0? = null

    override fun onCreateDataBinding(inflater: LayoutInflater, container: ViewGroup?): CountdownBinding =
        CountdownBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.closeButton.visibility = View.GONE

        if (disposable == null) {
            disposable = o0o0000.oOOOO0o0.oOOOO0o0.oo0OoOoO.oOOOO0o0()
        }
        // Counts down from 3 once per second, then reveals the close button
        disposable?.o0O00000(
            o0o0000.oOOOO0o0.oOOOO0o0.o0o0O0.oOOOO0o0.oooOOooO(
                o0o0000.oOOOO0o0.oOOOO0o0.o0O00000.o0o0OoOo.oo0OoOo(0L, 1L, TimeUnit.SECONDS)
                    .o0ooo0O0(4L)
                    .oO0O00OO(o0o0000.oOOOO0o0.oOOOO0o0.oo0OoOo.oOOOO0o0.oo0OoOoO_3)
                    .oo0o0o(o0o0000.oOOOO0o0.oOOOO0o0.oOOOO0o0.oo0OoOoO.o0O00000.oOOOO0o0()),
                null,
                null,
                CountdownTickAction(this, 4),
                3
            )
        )

        StringCipher.decode(byteArrayOf(), 193).pub(
            o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.oOOOO0o0.oOOOOoO(
                StringCipher.decode(byteArrayOf(), 97) to TextCipher.decode(byteArrayOf(), 227)
            )
        )
        val adLoader = AdLoader
        adLoader.loadAdWithDefaults(StringCipher.decode(byteArrayOf(), 153),
            binding.adContainer,
            this
        ) { status: AdStatus ->
            if (status.ordinal == 3) {
                val message = TextCipher.decode(byteArrayOf(), 117)
                loge(TextCipher.decode(byteArrayOf(), 183), StringCipher.decode(byteArrayOf(), 35), message)
            }
        }
        binding.closeButton.setOnClickListener {
            TextCipher.decode(byteArrayOf(), 208).pub(
                o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.oOOOO0o0.oOOOOoO(
                    StringCipher.decode(byteArrayOf(), 172) to TextCipher.decode(byteArrayOf(), 166)
                )
            )
            setResult(-2)
            dismissAllowingStateLoss()
        }
        binding.resendButton.setOnClickListener {
            StringCipher.decode(byteArrayOf(), 138).pub(
                o0o0000.oOOOO0o0.oOOOO0o0.o000Ooo0.oOOOO0o0.oOOOOoO(
                    TextCipher.decode(byteArrayOf(), 144) to TextCipher.decode(byteArrayOf(), 187)
                )
            )
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.oo0OoOoO()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            // Decoded at class load; the value is not used
            StringCipher.decode(byteArrayOf(), 185)
        }
    }
}
