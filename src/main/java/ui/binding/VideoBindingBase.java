/*
 * Keeps the three views of the video preview layout, each assigned once in the constructor: the
 * FrameLayout container, the VideoView and the root RelativeLayout. The parameter order puts the
 * video view before the root layout, unlike the field order, so a subclass must match it.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBindingBase extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final RelativeLayout backgroundLayout;
   @NonNull
   public final VideoView videoView;

   public VideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, VideoView videoView, RelativeLayout backgroundLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.videoView = videoView;
      this.backgroundLayout = backgroundLayout;
   }
}
