package app.drip.background;

import com.elvalia.imagedriplib.view.background.model.BackgroundDataWrapper;

import h.o.c.h_2;

/**
 * Value holder for the category list; equality and hash depend only on the wrapper.
 */
public final class BackgroundCategoryViewState {

  public final BackgroundDataWrapper backgroundDataWrapper;

  public BackgroundCategoryViewState(BackgroundDataWrapper backgroundDataWrapper) {
    h_2.f(backgroundDataWrapper, "backgroundDataWrapper");
    this.backgroundDataWrapper = backgroundDataWrapper;
  }

  public final BackgroundDataWrapper getBackgroundDataWrapper() {
    return backgroundDataWrapper;
  }

  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof BackgroundCategoryViewState) {
        BackgroundCategoryViewState
            other = (BackgroundCategoryViewState) o;
        // Equal wrappers make equal states, so publishing the same data again compares equal.
        if (h_2.a(backgroundDataWrapper, other.backgroundDataWrapper)) {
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
    // A null wrapper hashes to 0.
    return wrapper != null ? wrapper.hashCode() : 0;
  }

  @Override public String toString() {
    return "ImageBackgroundCategoryViewState(backgroundDataWrapper=" + backgroundDataWrapper + ")";
  }
}
