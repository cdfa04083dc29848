/*
 * Checks the offsets GridSpacingDecoration gives items in a 3-column grid of six items with a
 * spacing of 30, with and without edges. offsetsOf lays out a real RecyclerView so that the item
 * views exist.
 */
package app.ui.decoration

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GridSpacingDecorationTest {

    private fun offsetsOf(position: Int, includeEdge: Boolean): Rect {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(10, 10)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 6
        }
        // Without measure and layout the list has no children. All six items fit, so the child
        // index equals the adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 600)
        val decoration = GridSpacingDecoration(30).also { it.includeEdge = includeEdge }
        val outRect = Rect()
        decoration.getItemOffsets(outRect, list.getChildAt(position), list, RecyclerView.State())
        return outRect
    }

    @Test
    fun edgesAreSpacedEvenlyAcrossColumns() {
        assertEquals(Rect(30, 30, 10, 30), offsetsOf(0, includeEdge = true))
        // Position 4 is row 1, column 1 (4 / 3, 4 % 3). With edges it gets no top offset and 20 on
        // each side.
        assertEquals(Rect(20, 0, 20, 30), offsetsOf(4, includeEdge = true))
    }

    @Test
    fun withoutEdgesOnlyInnerGapsAndRowsBelowTheFirst() {
        assertEquals(Rect(0, 0, 20, 0), offsetsOf(0, includeEdge = false))
        // Without edges the same item gets 10 on each side and the 30 gap above its row.
        assertEquals(Rect(10, 30, 10, 0), offsetsOf(4, includeEdge = false))
    }
}
