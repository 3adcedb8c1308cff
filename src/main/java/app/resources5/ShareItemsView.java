/*
 * Fills a LinearLayout with one inflated item view per share entry: a general share entry and a
 * save entry first, then the installed apps from ShareAppFinder. Each view is bound to its
 * ShareItemViewState, and a click passes that state to onShareItemClick, which may be set before
 * or after populating.
 */
package app.resources5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import ui.binding.ItemBindingBase;

import com.elvalia.imagesharelib.share.ShareItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Populates item views with relevant information.
 */
public final class ShareItemsView {

    public final ShareAppFinder appFinder = new ShareAppFinder();

    /**
     * Optional click handler; while it is null, clicks do nothing.
     */
    public Function1<? super ShareItemViewState, Unit> onShareItemClick;

    public final void populateShareItems(
            final Context context,
            final LinearLayout shareItemContainer
    ) {

        final ArrayList<ShareItemViewState> items = new ArrayList<>();

        // The two fixed entries come first and are shown whether or not any share app is
        // installed.
        String othersLabel = context.getString(ShareR.others);
        if (othersLabel == null) {
            othersLabel = "";
        }
        items.add(new ShareItemViewState(othersLabel, ShareItem.GENERAL, DrawableIds.ic_share_circle));

        items.add(new ShareItemViewState(
                context.getString(ShareR.save_image),
                ShareItem.SAVE,
                DrawableIds.ic_save_circle
        ));

        List<ShareItemViewState> installedAppInfoList = appFinder.getShareApps(context);

        items.addAll(installedAppInfoList);

        // Clearing first means a second call rebuilds the list instead of appending duplicates.
        shareItemContainer.removeAllViews();

        for (ShareItemViewState item : items) {

            // Inflated with no parent and not attached, so the view is added to the container
            // explicitly at the end of each pass.
            final ItemBindingBase itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    ImageShareLayouts.item_image_share,
                    null,
                    false
            );
            itemBinding.setItemInfo(item);
            // Applies the bound item now instead of on the next frame, so the view shows its data
            // as soon as it is added.
            itemBinding.executePendingBindings();

            itemBinding.getRoot().setOnClickListener(NoOpClickListener.INSTANCE);

            itemBinding
                    .getRoot().setOnClickListener(view -> {
                        // The callback is read at click time, not when the listener is created, so
                        // a handler set later still receives clicks.
                        Function1<ShareItemViewState, Unit> onClick = getOnShareItemClick();
                        if (onClick != null) {
                            onClick.invoke(Objects.requireNonNull(itemBinding.getItemInfo()));
                        }
                    });

            shareItemContainer.addView(itemBinding.getRoot());
        }
    }

    public final void setOnShareItemClick(
            Function1<? super ShareItemViewState, Unit> onShareItemClick
    ) {
        this.onShareItemClick = onShareItemClick;
    }

    public final Function1<ShareItemViewState, Unit> getOnShareItemClick() {
        return (Function1<ShareItemViewState, Unit>) onShareItemClick;
    }

    private static final class NoOpClickListener implements View.OnClickListener {
        static final NoOpClickListener INSTANCE = new NoOpClickListener();

        @Override
        public void onClick(View v) {}
    }
}
