/*
 * Immutable value holder for the category list's data: it wraps one BackgroundDataWrapper, rejects
 * null at construction, and bases equality, hash code and string form on that wrapper alone, so
 * two states with equal wrappers compare equal.
 */
package app.drip.background;

import com.elvalia.imagedriplib.view.background.model.BackgroundDataWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundCategoryViewState {

  public final BackgroundDataWrapper backgroundDataWrapper;

  public BackgroundCategoryViewState(BackgroundDataWrapper backgroundDataWrapper) {
    Intrinsics.checkParameterIsNotNull(backgroundDataWrapper, "backgroundDataWrapper");
    this.backgroundDataWrapper = backgroundDataWrapper;
  }

  public final BackgroundDataWrapper getBackgroundDataWrapper() {
    return backgroundDataWrapper;
  }

  /**
   * The same instance is equal at once; otherwise the other object must be of this class and hold
   * an equal wrapper, compared null-safely.
   */
  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof BackgroundCategoryViewState) {
        BackgroundCategoryViewState
            other = (BackgroundCategoryViewState) o;
        if (Intrinsics.areEqual(backgroundDataWrapper, other.backgroundDataWrapper)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    BackgroundDataWrapper wrapper = backgroundDataWrapper;
    return wrapper != null ? wrapper.hashCode() : 0;
  }

  @Override public String toString() {
    return "ImageBackgroundCategoryViewState(backgroundDataWrapper=" + backgroundDataWrapper + ")";
  }
}
