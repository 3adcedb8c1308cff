/*
 * Wraps another adapter and inserts full-width title rows at chosen positions, translating each
 * display position into either a header or a position in the wrapped adapter. setHeaders sorts the
 * header items and stores them in a SparseArray keyed by display position, and isHeaderPosition
 * and toWrappedPosition read that map in every bind, id and view-type call. An observer on the
 * wrapped adapter hides everything while it is empty and refreshes the whole list on any change.
 * The RecyclerView must already have a GridLayoutManager when the constructor runs.
 */
package app.grid;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

public class HeaderGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public boolean headersEnabled = true;
    /**
     * Keys are display positions; setHeaders appends them in ascending order, so valueAt(i) walks
     * the headers from top to bottom.
     */
    public SparseArray<HeaderItem> headers = new SparseArray<>();
    public int headerLayoutRes, headerTextViewId;
    public RecyclerView.Adapter wrappedAdapter;
    public RecyclerView recyclerView;

    public HeaderGridAdapter(Context context, @LayoutRes int headerLayoutRes, @IdRes int headerTextViewId,
                             RecyclerView recyclerView,
                             RecyclerView.Adapter baseAdapter) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.headerLayoutRes = headerLayoutRes;
        this.headerTextViewId = headerTextViewId;

        this.wrappedAdapter = baseAdapter;
        this.context = context;
        this.recyclerView = recyclerView;

        this.wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // An empty wrapped adapter also hides the headers, because getItemCount then
                // returns 0. The changed ranges are wrapped positions, so the whole list is
                // refreshed instead of forwarding them.
                headersEnabled = wrappedAdapter.getItemCount() > 0;
                HeaderGridAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                headersEnabled = wrappedAdapter.getItemCount() > 0;
                HeaderGridAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                headersEnabled = wrappedAdapter.getItemCount() > 0;
                HeaderGridAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                headersEnabled = wrappedAdapter.getItemCount() > 0;
                HeaderGridAdapter.this.notifyDataSetChanged();
            }
        });

        //header occupies entire row.
        final GridLayoutManager layoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();
        // The layout manager was cast from the RecyclerView above; that cast fails if it is not a
        // GridLayoutManager. Header positions take every span, so each header fills its own row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });

    }

    public boolean isHeaderPosition(int displayPosition) {
        return headers.get(displayPosition) != null;
    }

    /**
     * Header positions give -1; otherwise each header at or before the position is subtracted.
     * With headers at display 0 and 4, display 2 maps to 2-1=1 and display 5 maps to 5-2=3. The
     * early loop exit relies on the ascending order from setHeaders.
     */
    public int toWrappedPosition(int displayPosition) {
        int wrappedPosition = 0;

        if (isHeaderPosition(displayPosition)) {
            wrappedPosition = -1;
        } else {
            for (int i = 0; i < headers.size() && headers.valueAt(i).displayPosition <= displayPosition; i++) {
                wrappedPosition--;
            }
            wrappedPosition += displayPosition;
        }

        return wrappedPosition;
    }

    /**
     * Sorts the caller's array in place by index, then sets each displayPosition to its index plus
     * the count of headers before it. Indices 3 and 0 become display 0 and 4. Duplicate indices,
     * such as two at 2, become display 2 and 3, both above wrapped item 2.
     */
    public void setHeaders(HeaderItem[] headerArray) {
        headers.clear();
        Arrays.sort(headerArray, new Comparator<HeaderItem>() {
            @Override
            public int compare(HeaderItem o1, HeaderItem o2) {
                return o1.index == o2.index ? 0 : (o1.index < o2.index ? -1 : 1);
            }
        });

        int headersIndex = 0;
        for (HeaderItem header : headerArray) {
            header.displayPosition = (header.index + headersIndex);
            headers.append(header.displayPosition, header);
            headersIndex++;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Wrapped items plus one row per header, or 0 while headers are disabled.
        return headersEnabled ? wrappedAdapter.getItemCount() + headers.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE in header order: the first header is
        // MAX_VALUE, the second MAX_VALUE-1.
        return isHeaderPosition(position) ? Integer.MAX_VALUE - headers.indexOfKey(position) : wrappedAdapter.getItemId(toWrappedPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is reserved for headers, so wrapped types are shifted up by one here and
        // shifted back in onCreateViewHolder.
        return isHeaderPosition(position) ? 0 : wrappedAdapter.getItemViewType(toWrappedPosition(position)) + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            ((HeaderViewHolder) holder).textView.setText(headers.get(position).title);
        } else {
            // The wrapped adapter receives its own position, without the header offset.
            wrappedAdapter.onBindViewHolder(holder, toWrappedPosition(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the header layout; any other type goes to the wrapped adapter with the
        // shift undone.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(context).inflate(headerLayoutRes, parent, false);
            return new HeaderViewHolder(headerView, headerTextViewId);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType - 1);
        }
    }

    /**
     * index is the wrapped position that the header is placed above; displayPosition is filled in
     * by setHeaders.
     */
    public static class HeaderItem {
        public CharSequence title;
        public int index;
        public int displayPosition;

        public HeaderItem(int atIndex, CharSequence forTitle) {
            index = atIndex;
            title = forTitle;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public HeaderViewHolder(View itemView, int textViewRes) {
            super(itemView);
            // Looks up the title view once, by the id passed as headerTextViewId.
            textView = (TextView) itemView.findViewById(textViewRes);
        }
    }

}
