/*
 * A custom RelativeLayout that inflates the hti layout into itself and fills it with walk summary
 * figures through the WalkViewContract calls. Every method reads the binding created in init.
 * setClickListeners wires the settings entry, the wallet view and the buttons of the included
 * walkInc layout. setSteps, setKilometers and setCalories spread a numeric string across four
 * single-character text views. animateStepNumber counts the step text toward a target, and the
 * remaining setters push values into the progress bar and wallet view.
 */
package app.walk.ui.summary

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.launch2.AppLauncher
import app.network.sync.RouteNavigator
import app.proxy.config.CfgListenerDispatcher
import app.proxy.config.AppProxy
import app.ui.animation.FlightAnimator
import app.util.text.codec.bytes.ByteStringDecoder
import app.walk.contract.WalkViewContract
import app.walk.ui.databinding.HtiBinding
import support.text.StringDecoder
import net.candroidnfq.rkcctssonar.ixk.R
import unnamed.WalkClickHandlers

class WalkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), WalkViewContract {
    val binding: HtiBinding

    init {
        // Passing this as the parent with attachToRoot true adds the inflated hierarchy as
        // children of this RelativeLayout instead of returning a detached view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hti, this, true)
    }

    override fun getChildRootLyt(): RelativeLayout {
        // Returns the root of the included walkInc layout rather than this view.
        return binding.walkInc.walkRootLyt
    }

    override fun setupTracking() {
        // Hands the toolbar, the close image and the wallet's inner image view to FlightAnimator.
        // The meaning of 5 and the null argument is set by FlightAnimator.
        FlightAnimator.animateFlight(binding.toolbarLayout, binding.closeImage, binding.walletView.binding.imageView, 5, null)
    }

    override fun setClickListeners() {
        // The settings entry is only made visible when AppProxy reports enabled. Its click
        // listener below is attached either way.
        if (AppProxy.isEnabled()) binding.walkSetting.setVisibility(VISIBLE)
        // Both navigation arguments are decoded on each tap, not once at setup.
        binding.walkSetting.setOnClickListener { RouteNavigator.navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 153)) }
        binding.walletView.setOnClickListener {
            // The screen is tracked before AppLauncher.start runs, so the event is recorded before
            // the launch begins.
            CfgListenerDispatcher.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 126))
            AppLauncher.start(context)
        }
        // setOnClickListener replaces any earlier listener, so calling this method again rebinds
        // each button instead of stacking handlers.
        binding.walkInc.infoButton.setOnClickListener(WalkClickHandlers.onInfoClick)
        binding.walkInc.summaryButton.setOnClickListener(WalkClickHandlers.onSummaryClick)
        binding.walkInc.mapButton.setOnClickListener(WalkClickHandlers.onMapClick)
        binding.walkInc.detailsButton.setOnClickListener(WalkClickHandlers.onDetailsClick)
        binding.walkInc.statsButton.setOnClickListener(WalkClickHandlers.onStatsClick)
        binding.walkInc.historyButton.setOnClickListener(WalkClickHandlers.onHistoryClick)
        binding.walkInc.goalButton.setOnClickListener(WalkClickHandlers.onGoalClick)
        binding.walkInc.shareButton.setOnClickListener(WalkClickHandlers.onShareClick)
        binding.walkInc.refreshButton.setOnClickListener(WalkClickHandlers.onRefreshClick)
        binding.walkInc.achievementsButton.setOnClickListener(WalkClickHandlers.onAchievementsClick)
        binding.walkInc.rankButton.setOnClickListener(WalkClickHandlers.onRankClick)
        binding.walkInc.helpButton.setOnClickListener(WalkClickHandlers.onHelpClick)
        binding.walkInc.backButton.setOnClickListener(WalkClickHandlers.onBackClick)


    }

    // Shows the value one character per view, padding the leading views with "0" for shorter values.
    override fun setSteps(step: String) {
        // For "42" the 2-branch shows 0,0,4,2, and for "7" the else branch shows 0,0,0,7. An empty
        // string or one longer than four characters matches no branch, so all four views keep
        // their previous text.
        when (step.length) {
            4 -> {
                binding.walkInc.walkStepCountBit.setText(step[0].toString())
                binding.walkInc.walkStepCountDecimalPoint.setText(step[1].toString())
                binding.walkInc.walkStepCountTenths.setText(step[2].toString())
                binding.walkInc.walkStepCountPercentile.setText(step[3].toString())
            }
            3 -> {
                binding.walkInc.walkStepCountBit.setText("0")
                binding.walkInc.walkStepCountDecimalPoint.setText(step[0].toString())
                binding.walkInc.walkStepCountTenths.setText(step[1].toString())
                binding.walkInc.walkStepCountPercentile.setText(step[2].toString())
            }
            2 -> {
                binding.walkInc.walkStepCountBit.setText("0")
                binding.walkInc.walkStepCountDecimalPoint.setText("0")
                binding.walkInc.walkStepCountTenths.setText(step[0].toString())
                binding.walkInc.walkStepCountPercentile.setText(step[1].toString())
            }
            1 -> if (step == "0") {
                binding.walkInc.walkStepCountBit.setText(step)
                binding.walkInc.walkStepCountDecimalPoint.setText(step)
                binding.walkInc.walkStepCountTenths.setText(step)
                binding.walkInc.walkStepCountPercentile.setText(step)
            } else {
                binding.walkInc.walkStepCountBit.setText("0")
                binding.walkInc.walkStepCountDecimalPoint.setText("0")
                binding.walkInc.walkStepCountTenths.setText("0")
                binding.walkInc.walkStepCountPercentile.setText(step)
            }
        }
    }

    /**
     * There is no length check, so any value other than "0" needs at least four characters; "1234"
     * shows 1,2,3,4. For "0", the decimal-point view is not updated.
     */
    override fun setKilometers(kilometer: String) {
        if (kilometer == "0") {
            binding.walkInc.walkKilometerBit.setText(kilometer)
            binding.walkInc.walkKilometerTenths.setText(kilometer)
            binding.walkInc.walkKilometerPercentile.setText(kilometer)
        } else {
            binding.walkInc.walkKilometerBit.setText(kilometer[0].toString())
            binding.walkInc.walkKilometerDecimalPoint.setText(kilometer[1].toString())
            binding.walkInc.walkKilometerTenths.setText(kilometer[2].toString())
            binding.walkInc.walkKilometerPercentile.setText(kilometer[3].toString())
        }
    }

    override fun setCalories(calories: String) {
        // Uses the same padding as setSteps, so "365" shows 0,3,6,5.
        when (calories.length) {
            4 -> {
                binding.walkInc.walkCaloriesBit.setText(calories[0].toString())
                binding.walkInc.walkCaloriesDecimalPoint.setText(calories[1].toString())
                binding.walkInc.walkCaloriesTenths.setText(calories[2].toString())
                binding.walkInc.walkCaloriesPercentile.setText(calories[3].toString())
            }
            3 -> {
                binding.walkInc.walkCaloriesBit.setText("0")
                binding.walkInc.walkCaloriesDecimalPoint.setText(calories[0].toString())
                binding.walkInc.walkCaloriesTenths.setText(calories[1].toString())
                binding.walkInc.walkCaloriesPercentile.setText(calories[2].toString())
            }
            2 -> {
                binding.walkInc.walkCaloriesBit.setText("0")
                binding.walkInc.walkCaloriesDecimalPoint.setText("0")
                binding.walkInc.walkCaloriesTenths.setText(calories[0].toString())
                binding.walkInc.walkCaloriesPercentile.setText(calories[1].toString())
            }
            1 -> if (calories == "0") {
                binding.walkInc.walkCaloriesBit.setText(calories)
                binding.walkInc.walkCaloriesDecimalPoint.setText(calories)
                binding.walkInc.walkCaloriesTenths.setText(calories)
                binding.walkInc.walkCaloriesPercentile.setText(calories)
            } else {
                binding.walkInc.walkCaloriesBit.setText("0")
                binding.walkInc.walkCaloriesDecimalPoint.setText("0")
                binding.walkInc.walkCaloriesTenths.setText("0")
                binding.walkInc.walkCaloriesPercentile.setText(calories)
            }
        }
    }

    override fun animateStepNumber(mGoal: Int) {
        // Starts from the number currently in the step text view, or from 0 if that text is empty
        // or not an integer. A shown value of 1200 with a goal of 3000 counts up over one second,
        // and a shown value above the goal counts down.
        val valueAnimator = ValueAnimator.ofInt(binding.walkInc.walkStepNumTv.getText().toString().toIntOrNull() ?: 0, mGoal)
        valueAnimator.duration = 1000L
        valueAnimator.addUpdateListener { animation ->
            val animatedValue = animation.getAnimatedValue() as Int
            // Each frame writes plain digits, which the next call parses as its starting point.
            binding.walkInc.walkStepNumTv.text = animatedValue.toString()
        }
        valueAnimator.start()
    }

    override fun setStepProgress(mStepProgress: Int) {
        // ProgressBar clamps this value to its own 0-to-max range.
        binding.walkInc.walkProgressBar.progress = mStepProgress
    }

    override fun setDailyGoal(mProgress: Int) {
    }

    override fun setUserGold(mGold: Int) {
        binding.walletView.setUserGold(mGold)
    }

    override fun setRecords(data: MutableList<Any>) {
    }

    override fun setHistory(data: MutableList<Any>) {
    }


}
