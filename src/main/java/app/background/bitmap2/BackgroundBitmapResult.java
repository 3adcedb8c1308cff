/*
 * Wraps an optional bitmap result so it can be carried inside DripResource emissions. Equality and
 * hashing depend only on the wrapped item, so two holders whose items are equal, or both null,
 * compare equal.
 */
package app.background.bitmap2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundBitmapResult {

  public final BitmapResult item;

  public final BitmapResult getItem() {
    return this.item;
  }

  public BackgroundBitmapResult(@Nullable BitmapResult item) {
    this.item = item;
  }

  @NonNull
  @Override
  public String toString() {
    return "BackgroundBitmapResult(backgroundBitmapItem=" + this.item + ")";
  }

  @Override
  public int hashCode() {
    BitmapResult item = this.item;
    // A null item hashes to 0, which matches equals treating two null items as equal.
    return item != null?item.hashCode():0;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this != o) {
      if (o instanceof BackgroundBitmapResult) {
        BackgroundBitmapResult other = (BackgroundBitmapResult)o;
        if (Intrinsics.areEqual(this.item, other.item)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
