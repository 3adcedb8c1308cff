/*
 * Sets item offsets in a RecyclerView: the item at adapter position 0 gets only bottom spacing,
 * online image holders get spacing on all four sides, and every other item gets top and bottom
 * spacing.
 */
package app.grid;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Space between items in recycler view */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	public final int spacing;
	public int margin;

	public GridSpacingDecoration(int spacing) {
		this.spacing = spacing;
		this.margin = margin;
	}

	@Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
										 @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

		Log.e("ItemDecoration","view width = " + view.getWidth());
		if (parent.getChildAdapterPosition(view) == 0) {
			outRect.bottom = this.spacing;
		} else {
			if(isOnlineItem(view, parent)) {
				//setting online image spacing
				outRect.left = this.spacing;
				outRect.top = this.spacing;
				outRect.right = this.spacing;
				outRect.bottom = this.spacing;
			}
			else {
				outRect.bottom = this.spacing;
				outRect.top = this.spacing;
			}
		}
	}

	public boolean isOnlineItem(View view, RecyclerView parent)
	{
		// Decides by holder class, so this matches holders built by PipOnlineAdapter, including
		// those HeaderGridAdapter creates by delegating to it.
		return (parent.getChildViewHolder(view) instanceof PipOnlineAdapter.OnlineImageViewHolder);
	}
}
