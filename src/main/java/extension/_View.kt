package extension

import android.view.View

/**
 * Shows the view when visible is true, otherwise removes it from the layout (GONE).
 */
fun View.visibleOrGone(visible: Boolean) {
    // GONE, unlike INVISIBLE, also frees the view's space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
