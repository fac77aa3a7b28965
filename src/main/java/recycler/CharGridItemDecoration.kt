/*
 * Insets every grid item by the same 4 dp on all four sides, converted to pixels for each view;
 * neighbouring items each add their own inset, so inner gaps are twice the edge margin.
 */
package recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the grid's items evenly: every item gets the same margin on each side.
 */
class CharGridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // toInt truncates: at density 2.625, 4 * 2.625 = 10.5 gives 10 px.
        val space = (SPACE_DP * view.resources.displayMetrics.density).toInt()
        outRect.set(space, space, space, space)
    }

    private companion object {
        const val SPACE_DP = 4
    }
}
