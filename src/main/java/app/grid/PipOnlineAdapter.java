package app.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pip.PipDrawables;
import app.pip.PipLayouts;
import app.pip.ViewIds;

import com.elvalia.pipserver.SquaredImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows GridEntity items as online images loaded by URL, and reports taps by adapter position.
 */
public class PipOnlineAdapter extends RecyclerView.Adapter<PipOnlineAdapter.OnlineImageViewHolder>
{

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public List<GridEntity> items = new ArrayList<>();

	public final Context context;
	public OnItemClickListener listener;

	/**
	 * Keeps the caller's list itself; later changes to it show up here. A null list fails on the
	 * first getItemCount.
	 */
	public PipOnlineAdapter(Context context, ArrayList<GridEntity> data) {
		this.context = context;
		items = data;
	}

	public GridEntity getItem(int position) {
		return items.get(position);
	}

	@Override public void onBindViewHolder(OnlineImageViewHolder holder, final int position) {
		// Positions at or past the list size are left unbound.
		if(position < items.size()) {
			String url_min = items.get(position).title;
			RequestCreator creator = Picasso.get().load(url_min);
			creator.placeholder(PipDrawables.placeholder);
			creator.error(PipDrawables.error);
			creator.fit();
			// Tagging with the context lets Picasso pause or cancel these requests by that
			// context.
			creator.tag(context);
			creator.into(holder.image);
			holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A listener must be set before any tap: it is called without a null check.
					// The position is the one captured at bind time: a wrapping adapter such as
					// HeaderGridAdapter binds with the position in this list, while the holder's
					// adapter position counts the wrapper's headers.
					listener.onItemClick(position);
				}
			});
		}
	}

	/**
	 * Inflate item view and wrap into {@link PipOnlineAdapter.OnlineImageViewHolder}
	 */
	@Override public OnlineImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
			LayoutInflater.from(context).inflate(PipLayouts.recyclerview_item_pip_online, parent, false);
		return new OnlineImageViewHolder(view);
	}

	public void removeItem(int position) {
		// Out-of-range positions are ignored. A negative one still throws from List.remove.
		if (position < getItemCount()) {
			items.remove(position);
			notifyItemRemoved(position);
			// The rows after it move up; rebinding them keeps their bind-time positions current.
			notifyItemRangeChanged(position, items.size() - position);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * @return item count.
	 */
	@Override public int getItemCount() {
		return items.size();
	}


	public class OnlineImageViewHolder extends RecyclerView.ViewHolder {
		public final SquaredImageView image;

		public OnlineImageViewHolder(View view) {
			super(view);
			image = view.findViewById(ViewIds.online_recycle_image_view);
		}
	}
}
