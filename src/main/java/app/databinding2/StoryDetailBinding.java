/*
 * Base binding for the story detail view. It exposes the story and avatar images, the root
 * RelativeLayout and the StoryIndicatorLayout that shows story progress, and holds the current
 * StoryItemFragmentViewState. setItem is abstract; the subclass writes the item into the views.
 * The constructor also accepts an avatar layout and a click-to-try layout, but only the four views
 * above are kept as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.stories.detail.StoryIndicatorLayout;

import app.story.player.StoryItemFragmentViewState;

public abstract class StoryDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageViewAvatar;
  @NonNull
  public final AppCompatImageView imageViewStory;
  @NonNull
  public final RelativeLayout layoutRoot;
  @NonNull
  public final StoryIndicatorLayout layoutStoryProgress;

  /**
   * Item last given to setItem; it is null until then, and the subclass reads its story title on
   * each pass.
   */
  public StoryItemFragmentViewState mItem;

  public StoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewAvatar, AppCompatImageView imageViewStory,
      RelativeLayout layoutAvatar, LinearLayout layoutClickToTry, RelativeLayout layoutRoot,
      StoryIndicatorLayout layoutStoryProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewStory = imageViewStory;
    this.layoutRoot = layoutRoot;
    this.layoutStoryProgress = layoutStoryProgress;
  }

  /**
   * This binding method will be used by data binding to set story item
   */
  public abstract void setItem(@Nullable StoryItemFragmentViewState item);
}
