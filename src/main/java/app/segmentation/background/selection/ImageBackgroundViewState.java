/*
 * Value object holding a changed position, a list of background item view states and a Status.
 * copy and copyWithDefaults build new instances instead of changing fields. equals and hashCode
 * compare all three fields.
 */
package app.segmentation.background.selection;

import androidx.annotation.NonNull;

import app.background.selection2.BackgroundItemViewState;

import com.elvalia.japperlib.data.Status;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBackgroundViewState {

  public final int changedPosition;
  public final List<BackgroundItemViewState> viewStateListBackground;
  public final Status status;

  public ImageBackgroundViewState(int changedPosition,
      @NonNull List<? extends BackgroundItemViewState> viewStateListBackground,
      @NonNull Status status) {
    this.changedPosition = changedPosition;
    // The cast only narrows the generic type, and the same list object is stored, so later changes
    // to the caller's list are visible here.
    this.viewStateListBackground = (List<BackgroundItemViewState>) viewStateListBackground;
    this.status = status;
  }

  // Copies the given state; each bit set in mask keeps the matching field of the state.
  public static ImageBackgroundViewState copyWithDefaults(ImageBackgroundViewState state,
      int changedPosition, List viewStateListBackground, Status status, int mask, Object ignored) {
    // For example, mask 5 (bits 1 and 4) keeps the state's changedPosition and status and takes
    // the passed list. Mask 0 takes all three arguments, and mask 7 returns an equal copy of
    // state.
    return state.copy((mask & 1) != 0 ? state.changedPosition : changedPosition,
        (mask & 2) != 0 ? state.viewStateListBackground : viewStateListBackground,
        (mask & 4) != 0 ? state.status : status);
  }

  @NonNull
  public final ImageBackgroundViewState copy(int changedPosition,
      @NonNull List<? extends BackgroundItemViewState> viewStateListBackground,
      @NonNull Status status) {
    return new ImageBackgroundViewState(changedPosition, viewStateListBackground, status);
  }

  public int getChangedPosition() {
    return changedPosition;
  }

  @NonNull
  public List<BackgroundItemViewState> getViewStateListBackground() {
    return viewStateListBackground;
  }

  @NonNull
  public Status getStatus() {
    return status;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ImageBackgroundViewState) {
        ImageBackgroundViewState other = (ImageBackgroundViewState) obj;
        // Lists compare element by element through List.equals, so two states with distinct but
        // equal lists are equal.
        if (changedPosition == other.changedPosition
            && Intrinsics.areEqual(viewStateListBackground, other.viewStateListBackground)
            && Intrinsics.areEqual(status, other.status)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the fields with a multiplier of 31: position 2, list hash 10 and status hash 3 give (2
    // * 31 + 10) * 31 + 3 = 2235. A null list or status adds 0.
    int result = changedPosition * 31;
    List<BackgroundItemViewState> list = this.viewStateListBackground;
    result = (result + (list != null ? list.hashCode() : 0)) * 31;
    Status status = this.status;
    return result + (status != null ? status.hashCode() : 0);
  }

  @Override
  @NonNull
  public String toString() {
    return "ImageBackgroundViewState(changedPosition=" + changedPosition + ", viewStateListBackground="
        + viewStateListBackground + ", status=" + status + ")";
  }
}
