package app.ui.animation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object TextSpanUtils {
    /**
     * 将给定的整个字符串中的特定文本内容显示为其他颜色和字号，并可加粗。
     *
     * @param totalString 包含文本的完整字符串
     * @param needChangedContent 需要更改显示颜色的部分内容
     * @param size 字体大小
     * @param color 需要变成的颜色
     * @param bold 是否加粗
     */
    fun highlightText(totalString: String, needChangedContent: String?, size: Int, color: Int, bold: Boolean): SpannableString {
        // 创建包含整个字符串的SpannableString对象
        val spannable = SpannableString(totalString)

        // 如果需要修改颜色的内容为空或者颜色值为0，则直接返回原始字符串
        if (needChangedContent == null || color == 0) {
            return spannable
        }

        // 查找指定内容在整个字符串中的位置
        val index = totalString.indexOf(needChangedContent)


        // 如果找不到需要修改显示颜色的内容，则直接返回原始字符串
        if (index < 0) {
            return spannable
        }
        applySizeSpan(spannable, size, index, index + needChangedContent.length)
        // 设置指定内容在SpannableString中的颜色
        spannable.setSpan(ForegroundColorSpan(color), index, index + needChangedContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 加粗字体
        applyBoldSpan(spannable, bold, index, index + needChangedContent.length)
        // 返回修改颜色后的SpannableString对象
        return spannable
    }

    /**
     * 将给定的整个字符串中的多个特定文本内容显示为其他颜色。
     *
     * @param totalString 包含文本的完整字符串
     * @param needChangedContents 需要更改显示颜色的部分内容
     * @param color 需要变成的颜色
     */
    fun highlightWords(totalString: String, needChangedContents: Array<String?>, color: Int): SpannableString {
        return highlightWordsBold(totalString, *needChangedContents, color = color, bold = false)

    }


    /**
     * 将给定的整个字符串中的多个特定文本内容显示为其他颜色，并可加粗。
     *
     * @param totalString 包含文本的完整字符串
     * @param needChangedContents 需要更改显示颜色的部分内容
     * @param color 需要变成的颜色
     * @param bold 是否加粗
     */
    fun highlightWordsBold(totalString: String, vararg needChangedContents: String?, color: Int, bold: Boolean): SpannableString {
        // 创建包含整个字符串的SpannableString对象
        val spannable = SpannableString(totalString)

        // 如果颜色值为0，则直接返回原始字符串
        if (color == 0) {
            return spannable
        }
        needChangedContents.forEach { needChangedContent ->
            // 如果需要修改颜色的内容为空，则跳过
            if (needChangedContent == null) {
                return@forEach
            }
            // 查找指定内容在整个字符串中的位置
            val index = totalString.indexOf(needChangedContent)
            // 如果找不到需要修改显示颜色的内容，则直接返回当前结果
            if (index < 0) {
                return spannable
            }
            // 设置指定内容在SpannableString中的颜色
            spannable.setSpan(ForegroundColorSpan(color), index, index + needChangedContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 加粗字体
            applyBoldSpan(spannable, bold, index, index + needChangedContent.length)
        }
        // 返回修改颜色后的SpannableString对象
        return spannable
    }


    /**
     * 加粗指定范围内的文本
     *
     * @param spannable SpannableString 对象
     * @param bold 是否加粗
     * @param start 起始位置
     * @param end 结束位置
     */
    fun applyBoldSpan(spannable: SpannableString, bold: Boolean, start: Int, end: Int) {
        if (bold) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


    /**
     * 设置指定范围内文本的字体大小
     *
     * @param spannable SpannableString 对象
     * @param size      字体大小
     * @param start     起始位置
     * @param end       结束位置
     */
    fun applySizeSpan(spannable: SpannableString, size: Int, start: Int, end: Int) {
        spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
