/*
 * Holds shared layout resource IDs, view-ID arrays and binder lambdas that initialize() fills in.
 * Because the property initializers run after the init block, every field, binders included, is
 * back at its default until initialize() is called again.
 */
package ui.view

import android.view.View
import net.candroidnfq.rkcctssonar.ixk.R

object ViewDefaults {
    // 此初始化块先于下方属性的初始值执行，布局ID和ID数组随后会被重置为 -1 和空数组。
    init {
        initialize()
    }

    /**
     * 空布局资源ID。
     */
    var emptyLayoutRes: Int = -1

    /**
     * 条目布局的资源ID。
     */
    var itemLayoutRes: Int = -1

    /**
     * 条目布局中的视图ID数组。
     */
    var itemIds: IntArray = intArrayOf()

    /**
     * 空布局中的视图ID数组。
     */
    var emptyIds: IntArray = intArrayOf()

    /**
     * 空布局的视图绑定器：数据不为空时，将其文本设置到空布局的视图上。
     */
    var emptyBinder: ((View, Any?) -> Unit)? = null

    /**
     * 不做任何操作的视图绑定器。
     */
    var noopBinder: ((View, Any?) -> Unit)? = null

    /**
     * 条目的视图绑定器：数据不为空时，将其文本设置到条目的视图上。
     */
    var itemBinder: ((View, Any?) -> Unit)? = null

    fun initialize() {
        // 设置
        ViewDefaults.emptyLayoutRes =  R.layout.jzo
        ViewDefaults.itemLayoutRes = R.layout.dox
        ViewDefaults.emptyIds = intArrayOf(R.id.emptyIv, R.id.emptyIv)
        ViewDefaults.itemIds = intArrayOf(R.id.iv9, R.id.ay8)
        // Writes value.toString() to the emptyIv text view; a null value leaves the view
        // unchanged.
        ViewDefaults.emptyBinder =  { view, value ->
            value?.let { view.setTextSafely(R.id.emptyIv, it.toString()) }
        }
        ViewDefaults.noopBinder =  { _, _ -> }
        // Sets text only on ay8; iv9 is not touched here.
        ViewDefaults.itemBinder =    { view, value ->
            value?.let { view.setTextSafely(R.id.ay8, it.toString()) }
        }
    }
}
