/*
 * A layout that pairs a count label with an on/off switch. It inflates its layout and finds both
 * child views, then reads two styled attributes. Those values are assigned through the property
 * setters, so the views are filled in the same way as for later assignments. Callers react to the
 * user's toggling through setSwitchListener.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import net.candroidnfq.rkcctssonar.ixk.R
import oO0OOo0O.OoOOO00.oOooOoO

class ResidueDegreeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * A negative value is still stored, but the label keeps its previous text; otherwise the label
     * shows the result of oOooOoO.oo0oOO followed by the number, so 7 ends the text with "7".
     */
    var autoNum: Int = 50
        set(value) {
            field = value
            if (value < 0) return
            numberText.text = oOooOoO.oo0oOO(byteArrayOf(), 199) + value
        }

    /**
     * Setting the switch's checked state notifies any listener attached through setSwitchListener,
     * but only when the state actually changes.
     */
    var autoLottery: Boolean = true
        set(value) {
            field = value
            autoSwitch.isChecked = value
        }

    private lateinit var autoSwitch: SwitchCompat

    private lateinit var numberText: AppCompatTextView

    init {
        inflate(context, R.layout.n46, this)
        // The views are looked up first so that the setters below can update them.
        autoSwitch = findViewById<SwitchCompat>(R.id.e0d)!!
        numberText = findViewById<AppCompatTextView>(R.id.ra4)!!
        // Indexes 0 and 1 read the first two entries of the styleable, defaulting to 50 and true;
        // recycle releases the TypedArray afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView).apply {
            autoNum = getInt(0, 50)
            autoLottery = getBoolean(1, true)
            recycle()
        }
    }

    /**
     * Each call replaces the previously attached listener.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }

}
