/*
 * Tracks a crop drag: a corner or edge being dragged, or the Idle or Released state.
 */
package crop.state

import com.elvalia.croppylib.util.model.Corner
import com.elvalia.croppylib.util.model.Edge

sealed class DragState {

    data class DraggingCorner(var corner: Corner) : DragState()

    data class DraggingEdge(var edge: Edge) : DragState()

    object Idle : DragState()

    object Released : DragState()
}
