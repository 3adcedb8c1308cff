/*
 * RxJava mapping function that pairs each segmentation result with a fixed background item to
 * build a DefaultResult.
 */
package app.background.result;

import androidx.annotation.NonNull;

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundItem;

import segmentation.runner.SegmentationResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DefaultResultMapper<T, R> implements Function {

  public final BackgroundItem backgroundItem;

  public DefaultResultMapper(@NonNull BackgroundItem backgroundItem) {
     this.backgroundItem = backgroundItem;
  }

  @NotNull
  public final BackgroundResult.DefaultResult apply(@NonNull SegmentationResult it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return new BackgroundResult.DefaultResult(this.backgroundItem, it);
  }

  /**
   * The raw Function interface calls this bridge, which casts its argument. Any input that is not
   * a SegmentationResult throws ClassCastException.
   */
  @Override
  public Object apply(Object o) {
    return apply((SegmentationResult) o);
  }
}
