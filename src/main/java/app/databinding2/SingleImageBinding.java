/*
 * Base binding for a layout with one image view, bound to a StoryFeedItemViewState through the
 * abstract setImage; getImage returns whatever setImage last stored.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.story.feed.StoryFeedItemViewState;

public abstract class SingleImageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * State last stored through setImage; it is null until then, and getImage returns it as is.
   */
  public StoryFeedItemViewState mImage;

  public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * This binding method will be used by data binding to set image
   */
  public abstract void setImage(@Nullable StoryFeedItemViewState image);

  /**
   * May return null, both before any setImage call and after setImage(null).
   */
  @Nullable
  public StoryFeedItemViewState getImage() {
    return mImage;
  }
}
