/*
 * Builds view backgrounds from flat per-state shape attributes. applyBackground calls
 * createDrawable once for each of seven states, passing one shared IntHolder. Each call returns
 * null when every argument is zero; otherwise it returns a GradientDrawable and bumps the counter.
 * If the count ends at zero the background is left untouched. If only the normal state produced a
 * drawable, that drawable is set directly; otherwise the non-null drawables go into a
 * StateListDrawable in a fixed priority order. Dimensions arrive in dp and are converted to pixels
 * through the view's context.
 */
package ui.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import common.core.ui.dimen.dpToPx

/**
 * Exact equality with 0f, so even a tiny nonzero value such as 0.0001f counts as set.
 */
fun Float.isZero(): Boolean = this == 0f

/**
 * Zero also covers a color value of 0, so a fully transparent color is treated the same as an
 * unset one.
 */
fun Int.isZeroInt(): Boolean = this == 0

/**
 * Lets the GradientDrawable.apply block in createDrawable convert dp through the outer View
 * receiver, delegating to the Context version.
 */
fun View.dpToPx(dp: Float): Float = context.dpToPx(dp)

/*** 形状属性 */
fun View.applyBackground(
    normalRadius: Float,normalRadiusTopStart: Float,normalRadiusBottomStart: Float,normalRadiusBottomEnd:Float,normalRadiusTopEnd:Float ,normalColor: Int, normalSolidStrokeColor: Int, normalSolidStrokeWidth: Float,normalDashStrokeWidth:Float,normalDashStrokeGap:Float,angle: Int, gradientOrientation: Int, startColor: Int, centerColor: Int, endColor: Int, centerX: Float, centerY: Float, gradientRadius: Float,

    checkedRadius: Float,checkedRadiusTopStart: Float,checkedRadiusBottomStart: Float,checkedRadiusBottomEnd: Float,checkedRadiusTopEnd: Float, checkedColor: Int, checkedSolidStrokeColor: Int, checkedSolidStrokeWidth: Float,checkedDashStrokeWidth:Float,checkedDashStrokeGap:Float,checkedAngle: Int, checkedGradientOrientation: Int, checkedStartColor: Int, checkedCenterColor: Int, checkedEndColor: Int, checkedCenterX: Float, checkedCenterY: Float, checkedGradientRadius: Float,

    checkableRadius: Float,checkableRadiusTopStart: Float,checkableRadiusBottomStart: Float,checkableRadiusBottomEnd: Float,checkableRadiusTopEnd: Float, checkableColor: Int, checkableSolidStrokeColor: Int, checkableSolidStrokeWidth: Float,checkableDashStrokeWidth:Float,checkableDashStrokeGap:Float,checkableAngle: Int, checkableGradientOrientation: Int, checkableStartColor: Int, checkableCenterColor: Int, checkableEndColor: Int, checkableCenterX: Float, checkableCenterY: Float, checkableGradientRadius: Float,

    focusedRadius: Float,focusedRadiusTopStart: Float,focusedRadiusBottomStart: Float,focusedRadiusBottomEnd: Float,focusedRadiusTopEnd: Float, focusedColor: Int, focusedSolidStrokeColor: Int, focusedSolidStrokeWidth: Float,focusedDashStrokeWidth:Float,focusedDashStrokeGap:Float,focusedAngle: Int, focusedGradientOrientation: Int, focusedStartColor: Int, focusedCenterColor: Int, focusedEndColor: Int, focusedCenterX: Float, focusedCenterY: Float, focusedGradientRadius: Float,

    pressedRadius: Float,pressedRadiusTopStart: Float,pressedRadiusBottomStart: Float,pressedRadiusBottomEnd: Float,pressedRadiusTopEnd: Float, pressedColor: Int, pressedSolidStrokeColor: Int, pressedSolidStrokeWidth: Float,pressedDashStrokeWidth:Float,pressedDashStrokeGap:Float,pressedAngle: Int, pressedGradientOrientation: Int, pressedStartColor: Int, pressedCenterColor: Int, pressedEndColor: Int, pressedCenterX: Float, pressedCenterY: Float, pressedGradientRadius: Float,

    selectedRadius: Float,selectedRadiusTopStart: Float,selectedRadiusBottomStart: Float,selectedRadiusBottomEnd: Float,selectedRadiusTopEnd: Float, selectedColor: Int, selectedSolidStrokeColor: Int, selectedSolidStrokeWidth: Float,selectedDashStrokeWidth:Float,selectedDashStrokeGap:Float,selectedAngle: Int, selectedGradientOrientation: Int, selectedStartColor: Int, selectedCenterColor: Int, selectedEndColor: Int, selectedCenterX: Float, selectedCenterY: Float, selectedGradientRadius: Float,

    enabledRadius: Float,enabledRadiusTopStart: Float,enabledRadiusBottomStart: Float,enabledRadiusBottomEnd: Float,enabledRadiusTopEnd: Float, enabledColor: Int, enabledSolidStrokeColor: Int, enabledSolidStrokeWidth: Float,enabledDashStrokeWidth:Float,enabledDashStrokeGap:Float, enabledAngle: Int, enabledGradientOrientation: Int, enabledStartColor: Int, enabledCenterColor: Int, enabledEndColor: Int, enabledCenterX: Float, enabledCenterY: Float, enabledGradientRadius: Float,
    normalDrawable: Drawable?, checkedDrawable: Drawable?, checkableDrawable: Drawable?, focusedDrawable: Drawable?, pressedDrawable: Drawable?, selectedDrawable: Drawable?, enabledDrawable: Drawable?
) {
        // Shared counter handed to every createDrawable call; each non-null result adds one, so
        // after the seven calls it holds how many states were configured.
        var drawableCount = IntHolder(0)
        // The normal state uses the unprefixed angle, gradient and color parameters.
        val normalDrawable = createDrawable(
            drawableCount,
            normalRadius, normalRadiusTopStart,normalRadiusBottomStart,normalRadiusBottomEnd, normalRadiusTopEnd,normalColor, normalSolidStrokeColor, normalSolidStrokeWidth, normalDashStrokeWidth, normalDashStrokeGap, angle, gradientOrientation, startColor, centerColor, endColor, centerX, centerY, gradientRadius
        )
        // Each state is built independently; a state whose parameters are all zero yields null and
        // leaves the counter unchanged.
        val checkedDrawable = createDrawable(
            drawableCount,
            checkedRadius, checkedRadiusTopStart,checkedRadiusBottomStart,checkedRadiusBottomEnd,checkedRadiusTopEnd, checkedColor, checkedSolidStrokeColor, checkedSolidStrokeWidth, checkedDashStrokeWidth, checkedDashStrokeGap, checkedAngle, checkedGradientOrientation, checkedStartColor, checkedCenterColor, checkedEndColor, checkedCenterX, checkedCenterY, checkedGradientRadius
        )

        val checkableDrawable = createDrawable(
            drawableCount,
            checkableRadius,checkableRadiusTopStart,checkableRadiusBottomStart,checkableRadiusBottomEnd,checkableRadiusTopEnd, checkableColor, checkableSolidStrokeColor, checkableSolidStrokeWidth, checkableDashStrokeWidth, checkableDashStrokeGap, checkableAngle, checkableGradientOrientation, checkableStartColor, checkableCenterColor, checkableEndColor, checkableCenterX, checkableCenterY, checkableGradientRadius
        )

        val focusedDrawable = createDrawable(
            drawableCount,
            focusedRadius,focusedRadiusTopStart,focusedRadiusBottomStart,focusedRadiusBottomEnd,focusedRadiusTopEnd, focusedColor, focusedSolidStrokeColor, focusedSolidStrokeWidth, focusedDashStrokeWidth, focusedDashStrokeGap, focusedAngle, focusedGradientOrientation, focusedStartColor, focusedCenterColor, focusedEndColor, focusedCenterX, focusedCenterY, focusedGradientRadius
        )

        val pressedDrawable = createDrawable(
            drawableCount,
            pressedRadius,pressedRadiusTopStart,pressedRadiusBottomStart,pressedRadiusBottomEnd,pressedRadiusTopEnd, pressedColor, pressedSolidStrokeColor, pressedSolidStrokeWidth, pressedDashStrokeWidth, pressedDashStrokeGap, pressedAngle, pressedGradientOrientation, pressedStartColor, pressedCenterColor, pressedEndColor, pressedCenterX, pressedCenterY, pressedGradientRadius
        )

        val selectedDrawable = createDrawable(
            drawableCount,
            selectedRadius,selectedRadiusTopStart,selectedRadiusBottomStart,selectedRadiusBottomEnd,selectedRadiusTopEnd, selectedColor, selectedSolidStrokeColor, selectedSolidStrokeWidth, selectedDashStrokeWidth, selectedDashStrokeGap, selectedAngle, selectedGradientOrientation, selectedStartColor, selectedCenterColor, selectedEndColor, selectedCenterX, selectedCenterY, selectedGradientRadius
        )

        val enabledDrawable = createDrawable(
            drawableCount,
            enabledRadius,enabledRadiusTopStart,enabledRadiusBottomStart,enabledRadiusBottomEnd,enabledRadiusTopEnd, enabledColor, enabledSolidStrokeColor, enabledSolidStrokeWidth, enabledDashStrokeWidth, enabledDashStrokeGap, enabledAngle, enabledGradientOrientation, enabledStartColor, enabledCenterColor, enabledEndColor, enabledCenterX, enabledCenterY, enabledGradientRadius
        )

        val drawableCountValue = drawableCount.value
        // No state configured, so the view keeps whatever background it already had.
        if (drawableCountValue == 0) return
        // The direct path needs both a count of one and a non-null normal drawable. If the single
        // drawable belongs to another state, the else branch runs instead; for example, with only
        // pressed set, the view shows the pressed shape on press and its previous background
        // otherwise.
        if (drawableCountValue == 1 && normalDrawable != null) {
            this.background = normalDrawable
        } else {
            // StateListDrawable uses the first entry whose state set matches the current view
            // state, so the addState order below sets priority: checked, checkable, focused,
            // pressed, selected, then enabled.
            val stateListDrawable = StateListDrawable()
            checkedDrawable?.let { stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), it) }
            checkableDrawable?.let { stateListDrawable.addState(intArrayOf(android.R.attr.state_checkable), it) }
            focusedDrawable?.let { stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), it) }
            pressedDrawable?.let { stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), it) }
            selectedDrawable?.let { stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), it) }
            // Any enabled view matches this entry, so while enabled it is chosen ahead of the
            // default entry added below.
            enabledDrawable?.let { stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), it) }
            // Added last as the default entry with state set {0}. When no normal drawable was
            // built, the view's current background is reused here, so states without their own
            // drawable keep the prior look.
            normalDrawable?.let { stateListDrawable.addState(intArrayOf(0), it) }
                ?: this.background?.let { stateListDrawable.addState(intArrayOf(0), it) }
            this.background = stateListDrawable
        }
}
/**
 * 创建一个Drawable对象，该对象根据传入的参数设置不同的样式。
 *
 * @param drawableCount 一个可变的IntHolder对象，用于跟踪创建Drawable的次数。
 * @param radius 圆角半径，不为0时四个角都使用此值，忽略具体的角半径。
 * @param radiusTopStart 左上角的圆角半径。
 * @param radiusBottomStart 左下角的圆角半径。
 * @param radiusBottomEnd 右下角的圆角半径。
 * @param radiusTopEnd 右上角的圆角半径。
 * @param colors 背景纯色，为0时使用startColor、centerColor和endColor创建渐变。
 * @param strokeColor 描边颜色。
 * @param strokeWidth 描边宽度。
 * @param dashWidth 虚线描边的线段长度。
 * @param dashGap 虚线描边的间隔。
 * @param angle 渐变方向，通过索引选择预定义的方向。
 * @param gradientOrientation 渐变类型，为1时设置渐变中心和渐变半径。
 * @param startColor 渐变起始颜色。
 * @param centerColor 渐变中点颜色。
 * @param endColor 渐变结束颜色。
 * @param centerX 渐变中心的X坐标。
 * @param centerY 渐变中心的Y坐标。
 * @param gradientRadius 渐变半径。
 *
 * @return 根据传入参数创建的Drawable对象，如果所有参数都是默认值，则返回null。
 */
fun View.createDrawable(
    drawableCount: IntHolder,
    radius: Float,
    radiusTopStart: Float,
    radiusBottomStart: Float,
    radiusBottomEnd: Float,
    radiusTopEnd: Float,
    colors: Int,
    strokeColor: Int,
    strokeWidth: Float,
    dashWidth: Float,
    dashGap: Float,
    angle: Int,
    gradientOrientation: Int,
    startColor: Int,
    centerColor: Int,
    endColor: Int,
    centerX: Float,
    centerY: Float,
    gradientRadius: Float
): Drawable? {
    // Returns null when all eighteen shape arguments are zero, meaning nothing was configured for
    // this state; the counter is not touched on this path.
    if (radius.isZero() && radiusTopStart.isZero() && radiusBottomStart.isZero() && radiusBottomEnd.isZero() && radiusTopEnd.isZero() && colors.isZeroInt() && angle.isZeroInt() && strokeColor.isZeroInt() && strokeWidth.isZero() && dashWidth.isZero() && dashGap.isZero() && gradientOrientation.isZeroInt() && startColor.isZeroInt() && centerColor.isZeroInt() && endColor.isZeroInt() && centerX.isZero() && centerY.isZero() && gradientRadius.isZero()) return null

    // cornerRadii takes four x/y pairs in the fixed order top-left, top-right, bottom-right,
    // bottom-left. A nonzero radius overrides all per-corner values; for example, radius 4 with
    // radiusTopStart 10 gives eight copies of dpToPx(4).
    return GradientDrawable().apply {
        // 设置圆角
        cornerRadii = if (radius == 0f) floatArrayOf(dpToPx(radiusTopStart), dpToPx(radiusTopStart), dpToPx(radiusTopEnd), dpToPx(radiusTopEnd), dpToPx(radiusBottomEnd), dpToPx(radiusBottomEnd), dpToPx(radiusBottomStart), dpToPx(radiusBottomStart)) else floatArrayOf(dpToPx(radius), dpToPx(radius), dpToPx(radius), dpToPx(radius), dpToPx(radius), dpToPx(radius), dpToPx(radius), dpToPx(radius))

        // 设置颜色或渐变颜色
        if (colors != 0) {
            // A nonzero solid color wins and the gradient colors are ignored. With colors at 0 and
            // all three gradient colors at 0, the shape gets no fill but still gets corners and a
            // stroke.
            setColor(colors)
        } else if (startColor != 0 || centerColor != 0 || endColor != 0) {
            // 设置渐变颜色
            setColors(intArrayOf(startColor, centerColor, endColor))
            // Passed straight through as GradientDrawable's type constant: 0 linear, 1 radial, 2
            // sweep.
            gradientType = gradientOrientation
            // Indexes 0 to 7 pick one of eight 45-degree directions; any other value falls back to
            // top-to-bottom, the same as 0.
            orientation = when (angle) {
                0 -> GradientDrawable.Orientation.TOP_BOTTOM
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            if (gradientOrientation == 1) {
                // A zero coordinate is replaced by 0.5, the middle, while nonzero values pass
                // through as fractions; for example, centerX 0 and centerY 0.2 give a center of
                // (0.5, 0.2).
                setGradientCenter(if (centerX == 0f) 0.5f else centerX, if (centerY == 0f) 0.5f else centerY)
                // Applied only for the radial type; the radius is converted from dp to pixels.
                setGradientRadius(dpToPx(gradientRadius))
            }
        }
        // Incremented only on the non-null path, before the stroke is set. The stroke width in
        // pixels is truncated by toInt, so 1.5px becomes 1.
        drawableCount.value++
        setStroke(context.dpToPx(strokeWidth).toInt(), strokeColor, dpToPx(dashWidth), dpToPx(dashGap))
    }
}
