/*
 * Stores whether each onboarding type has been seen, as a boolean flag in the private
 * "segmentation" SharedPreferences file. isOnboarded and markOnboarded dispatch on OnBoardType to
 * the per-type getters and setters. A flag starts false, and this code only ever sets it to true.
 */
package segmentation.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.elvalia.segmentationuilib.util.onboarding.OnBoardType;

import kotlin.NoWhenBranchMatchedException;

public final class OnBoardPreferences {

  private static final String KEY_BACKGROUND_ONBOARD = "KEY_BACKGROUND_ONBOARD";
  private static final String KEY_MOTION_ONBOARD = "KEY_MOTION_ONBOARD";

  public final SharedPreferences preferences;
  public final Context context;

  public OnBoardPreferences(@NonNull Context context) {
    this.context = context;
    preferences = this.context.getSharedPreferences("segmentation", Context.MODE_PRIVATE);
  }

  public boolean isOnboarded(@NonNull OnBoardType onBoardType) {
    // An OnBoardType other than BACKGROUND or MOTION throws, and a null type makes the switch
    // throw NullPointerException.
    switch (onBoardType) {
      case BACKGROUND:
        return isBackgroundOnboarded();
      case MOTION:
        return isMotionOnboarded();
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public void markOnboarded(@NonNull OnBoardType onBoardType) {
    switch (onBoardType) {
      case BACKGROUND:
        setBackgroundOnboarded();
        break;
      case MOTION:
        setMotionOnboarded();
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public boolean isBackgroundOnboarded() {
    // A missing key reads as false, so a fresh install counts as not onboarded.
    return preferences.getBoolean(KEY_BACKGROUND_ONBOARD, false);
  }

  public boolean isMotionOnboarded() {
    return preferences.getBoolean(KEY_MOTION_ONBOARD, false);
  }

  public void setBackgroundOnboarded() {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(KEY_BACKGROUND_ONBOARD, true);
    // apply updates the in-memory value at once and writes to disk in the background, so an
    // immediate isBackgroundOnboarded call already sees true.
    editor.apply();
  }

  public void setMotionOnboarded() {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(KEY_MOTION_ONBOARD, true);
    editor.apply();
  }
}
