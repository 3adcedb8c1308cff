/*
 * Shows feature view states in a RecyclerView. submitItems replaces the whole backing list and
 * redraws everything. onCreateViewHolder inflates the item_feature data-binding layout through the
 * nested Companion. onBindViewHolder hands the state at each position to the holder, which sets it
 * as the binding's view model.
 */
package app.feature.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.LayoutResources;
import app.databinding.FeatureItemBindingBase;

import java.util.ArrayList;
import java.util.List;

public final class FeatureListAdapter extends RecyclerView.Adapter<FeatureListAdapter.FeatureViewHolder> {

    @NonNull
    public final ArrayList<FeatureItemViewState> featureItemList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull FeatureViewHolder holder, int position) {
        FeatureItemViewState itemViewState = featureItemList.get(position);

        holder.bindItem(itemViewState);
    }

    @NonNull
    @Override
    public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored; every row uses the same layout.
        return FeatureViewHolder.Companion.create(viewGroup);
    }

    public void submitItems(@NonNull List<FeatureItemViewState> featureItemViewStateList) {
        featureItemList.clear();
        featureItemList.addAll(featureItemViewStateList);

        // Signals a full change, so every visible row is rebound and no per-item animations run.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return featureItemList.size();
    }

    public static final class FeatureViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final FeatureItemBindingBase binding;

        public FeatureViewHolder(@NonNull FeatureItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(@NonNull FeatureItemViewState itemViewState) {
            binding.setViewModel(itemViewState);
            // Applies the new view model at once rather than on the next frame, so a recycled row
            // never briefly shows the previous item's title or image.
            binding.executePendingBindings();
        }

        public static final class Companion {

            public Companion() {
            }

            @NonNull
            public final FeatureViewHolder create(@NonNull ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

                // attachToRoot is false because RecyclerView adds the row itself; the parent is
                // still passed so the root gets layout params that fit it.
                FeatureItemBindingBase binding = (FeatureItemBindingBase) DataBindingUtil.inflate(layoutInflater, LayoutResources.item_feature, parent, false);

                return new FeatureViewHolder(binding);
            }
        }

        @NonNull
        public static final FeatureViewHolder.Companion Companion = new FeatureViewHolder.Companion();
    }
}
