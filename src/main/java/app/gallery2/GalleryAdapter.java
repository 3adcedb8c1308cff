/*
 * Backs a grid of gallery entries, reusing cells and filling each with either a path and formatted
 * photo count or, for entries without a path, a selection badge. Thumbnails load off the UI
 * thread. loadImage wraps the shared placeholder in an AsyncDrawable that weakly links to its
 * ThumbnailTask, sets it on the ImageView, then starts the task. The view's current drawable
 * therefore names the task that owns it. cancelPotentialWork uses that link to drop outdated
 * loads, and a finished task only shows its bitmap if it is still the owner.
 */
package app.gallery2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.segmentation.gallery.GalleryDrawables;
import app.segmentation.gallery.GalleryLayouts;
import app.segmentation.gallery.GalleryStrings;
import app.segmentation.gallery.GalleryViewIds;

import java.lang.ref.WeakReference;
import java.util.List;

public class GalleryAdapter extends BaseAdapter {
    public Context context;
    public List<GalleryItem> items;
    public LayoutInflater inflater;
    /**
     * Decoded once in the constructor and shared by every cell as the image shown until its
     * thumbnail arrives.
     */
    public Bitmap placeholder;
    /**
     * Comes from a string resource and is formatted with the item count; getView falls back to
     * "%d" if it is null.
     */
    public String countFormat;

    public GalleryAdapter(Context context, List<GalleryItem> items, GridView gridView) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        placeholder = BitmapFactory.decodeResource(context.getResources(), GalleryDrawables.empty_photo);
        this.context = context;
        countFormat = context.getString(GalleryStrings.gallery_photos);
    }

    public static ThumbnailTask getTask(ImageView imageView) {
        return getBitmapWorkerTask(imageView);
    }

    /**
     * Returns true when a new load should start, either because no task is attached or because the
     * old one was cancelled. For example, a view loading id 7 that is asked for 7 returns false;
     * asked for 9, it cancels the old task and returns true.
     */
    public static boolean cancelPotentialWork(long id, ImageView imageView) {
        final ThumbnailTask thmTask = getBitmapWorkerTask(imageView);

        if (thmTask != null) {
            final long taskId = thmTask.getLoadedId(thmTask);
            // loadedId stays 0 until doInBackground runs, so a task that has not started decoding
            // is always cancelled and replaced.
            if (taskId == 0 || taskId != id) {
                // Cancel previous task
                thmTask.cancel(true);
            } else {
                // The same task is already in progress
                return false;
            }
        }

        // No task is associated with the ImageView or an existing task was
        // cancelled
        return true;
    }

    /**
     * Only an AsyncDrawable carries a task, so once the real bitmap replaces it, null comes back
     * and nothing is cancelled.
     */
    public static ThumbnailTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getTask();
            }
        }

        return null;
    }

    /**
     * The drawable is set before execute so that onPostExecute sees this task as the view's owner.
     */
    public void loadImage(long id, ImageView imageView, GalleryItem item) {
        if (cancelPotentialWork(id, imageView)) {
            final ThumbnailTask task = new ThumbnailTask(imageView, item);
            final AsyncDrawable asyncDrawable = new AsyncDrawable(context.getResources(), placeholder, task);
            imageView.setImageDrawable(asyncDrawable);

            // Run the task to get the new bitmap
            task.execute(id);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell looks up its child views once and caches them in a ViewHolder tag, which
        // reused cells read back.
        if (convertView == null) {
            convertView = inflater.inflate(GalleryLayouts.grid_item, null);
            holder = new ViewHolder();
            holder.pathView = (TextView) convertView.findViewById(GalleryViewIds.textView_path);
            holder.countView = (TextView) convertView.findViewById(GalleryViewIds.textViewCount);
            holder.thumbnailView = (ImageView) convertView.findViewById(GalleryViewIds.imageView);
            holder.textContainer = convertView.findViewById(GalleryViewIds.grid_item_text_container);
            holder.selectedCountView = (TextView) convertView.findViewById(GalleryViewIds.textViewSelectedItemCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String path = items.get(position).getPath();
        // An empty or null path marks a bare thumbnail with an optional badge; visibility is
        // switched only when it differs, since reused cells keep their last state.
        if (path == null || path.length() == 0) {
            if (holder.textContainer.getVisibility() == View.VISIBLE) {
                holder.textContainer.setVisibility(View.GONE);
            }

            // A count of 3 shows "3"; when the count is zero the badge is made invisible rather
            // than gone.
            if (items.get(position).selectedCount > 0) {
                holder.selectedCountView.setText("" + items.get(position).selectedCount);
                if (holder.selectedCountView.getVisibility() == View.INVISIBLE) {
                    holder.selectedCountView.setVisibility(View.VISIBLE);
                }
            }
            else {
                if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                    holder.selectedCountView.setVisibility(View.INVISIBLE);
                }
            }
        }
        else {
            if (holder.textContainer.getVisibility() == View.GONE) {
                holder.textContainer.setVisibility(View.VISIBLE);
            }

            holder.pathView.setText(items.get(position).getPath());
            if(countFormat == null){
                countFormat = "%d";
            }
            holder.countView.setText(String.format(countFormat, items.get(position).count));
            if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }
        }

        // A recycled cell already bound to this id keeps its thumbnail; a fresh holder starts at
        // boundId 0.
        if (holder.boundId != items.get(position).id) {
            loadImage(items.get(position).id, holder.thumbnailView, items.get(position));
        }
        holder.boundId = items.get(position).id;

        return convertView;
    }

    public static class ViewHolder {
        public ImageView thumbnailView;
        public TextView pathView;
        public TextView countView;
        public long boundId;
        public View textContainer;
        public TextView selectedCountView;
    }

    public class ThumbnailTask extends AsyncTask<Long, Void, Bitmap> {
        /**
         * Weak, so a pending task does not keep a discarded view alive; the view may be gone by
         * onPostExecute.
         */
        public final WeakReference<ImageView> imageViewRef;
        public long loadedId = 0;
        public GalleryItem item;

        public ThumbnailTask(ImageView imageView, GalleryItem item) {
            imageViewRef = new WeakReference<ImageView>(imageView);
            this.item = item;
        }

        public long getLoadedId(ThumbnailTask t) {
            return t.loadedId;
        }

        // Decode image in background.
        @Override
        public Bitmap doInBackground(Long... params) {
            // Stored for cancelPotentialWork, which treats a matching nonzero id as the same load
            // already running.
            loadedId = params[0];
            Bitmap bitmap = item.getThumbnail();
            return bitmap;
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewRef != null && bitmap != null) {
                if (!bitmap.isRecycled()) {
                    final ImageView imageView = imageViewRef.get();
                    final ThumbnailTask bitmapWorkerTask = getTask(imageView);
                    // If the cell was rebound meanwhile, a newer task owns the view and this
                    // bitmap is discarded.
                    if (this == bitmapWorkerTask && imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }

    }

    /**
     * Placeholder drawable whose weak task link lets the ImageView's drawable alone identify its
     * pending load.
     */
    public static class AsyncDrawable extends BitmapDrawable {
        public final WeakReference<ThumbnailTask> taskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, ThumbnailTask bitmapWorkerTask) {
            super(res, bitmap);
            taskReference = new WeakReference<ThumbnailTask>(bitmapWorkerTask);
        }

        public ThumbnailTask getTask() {
            return taskReference.get();
        }
    }

}
