/*
 * Immutable snapshot of the background list: the index of the item whose result last changed (-1
 * when none is singled out), the item views and the load status, with value-based equality and
 * hash code. The list is stored as given, not copied, so items mutated through another holder of
 * the list show up here too.
 */
package app.drip.background;

import com.elvalia.japperlib.data.Status;

import background.item.BackgroundItemViewState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageBackgroundViewState {
  public final int changedPosition;
  public final List<BackgroundItemViewState> backgroundItems;
  public final Status status;

  public ImageBackgroundViewState(
      int changedPosition,
      List<? extends BackgroundItemViewState> viewStateListBackground,
      Status status) {
    Intrinsics.checkParameterIsNotNull(viewStateListBackground, "viewStateListBackground");
    Intrinsics.checkParameterIsNotNull(status, "status");
    this.changedPosition = changedPosition;
    // The cast only narrows the generic type; the caller's list instance is kept.
    backgroundItems = (List<BackgroundItemViewState>) viewStateListBackground;
    this.status = status;
  }

  /**
   * Each set bit in mask keeps the current field instead of the argument: 1 for changedPosition, 2
   * for items, 4 for status. Mask 7 copies all three; mask 6 keeps list and status but uses the
   * given position.
   */
  public static ImageBackgroundViewState copyDefaults$default(ImageBackgroundViewState viewState, int changedPosition, List items, Status status, int mask, Object marker) {
    if ((mask & 1) != 0) {
      changedPosition = viewState.changedPosition;
    }

    if ((mask & 2) != 0) {
      items = viewState.backgroundItems;
    }

    if ((mask & 4) != 0) {
      status = viewState.status;
    }

    return viewState.copy(changedPosition, items, status);
  }

  public final ImageBackgroundViewState copy(int changedPosition, List<? extends BackgroundItemViewState> viewStateListBackground, Status status) {
    Intrinsics.checkParameterIsNotNull(viewStateListBackground, "viewStateListBackground");
    Intrinsics.checkParameterIsNotNull(status, "status");
    return new ImageBackgroundViewState(changedPosition, viewStateListBackground, status);
  }

  public final int getChangedPosition() {
    return changedPosition;
  }

  public final Status getStatus() {
    return status;
  }

  public final List<BackgroundItemViewState> getBackgroundItems() {
    return backgroundItems;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ImageBackgroundViewState) {
        ImageBackgroundViewState
            other = (ImageBackgroundViewState) o;
        if (changedPosition == other.changedPosition && Intrinsics.areEqual(backgroundItems, other.backgroundItems) && Intrinsics.areEqual(status, other.status)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int position = changedPosition;
    List items = backgroundItems;
    int statusHash = 0;
    // Example: items hash 10, position 2, status hash 5 gives (10 + 2*31)*31 + 5 = 2237.
    int combined = (items != null ? items.hashCode() : 0) + position * 31;
    Status currentStatus = status;
    if (currentStatus != null) {
      statusHash = currentStatus.hashCode();
    }

    return combined * 31 + statusHash;
  }

  @Override
  public String toString() {
    return "ImageBackgroundViewState(changedPosition=" + changedPosition + ", viewStateListBackground=" + backgroundItems + ", status=" + status + ")";
  }
}
