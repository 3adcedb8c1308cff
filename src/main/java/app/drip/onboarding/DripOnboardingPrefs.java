/*
 * Keeps two completion flags, one for overlay and one for background onboarding, as booleans in
 * the private "drip" SharedPreferences file; each reads false until marked. isOnboarded and
 * markOnboarded route an OnBoardType to the matching per-type method.
 */
package app.drip.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvalia.imagedriplib.util.onboarding.OnBoardType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class DripOnboardingPrefs {

  public final SharedPreferences preferences;

  public final Context context;

  public DripOnboardingPrefs(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
    preferences =
        this.context.getSharedPreferences("drip", Context.MODE_PRIVATE);
  }

  public final boolean isBackgroundOnboarded() {
    // Changing a key string would make flags already stored read as false again.
    return preferences.getBoolean("KEY_DRIP_BACKGROUND_ONBOARDED", false);
  }

  public final boolean isOverlayOnboarded() {
    return preferences.getBoolean("KEY_DRIP_OVERLAY_ONBOARD", false);
  }

  public final boolean isOnboarded(OnBoardType onBoardType) {
    Intrinsics.checkParameterIsNotNull(onBoardType, "onBoardType");
    switch (onBoardType) {
      case DRIP_OVERLAY:
        return isOverlayOnboarded();

      case DRIP_BACKGROUND:
        return isBackgroundOnboarded();

      // A type value not covered by the two cases throws NoWhenBranchMatchedException.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public final void markOnboarded(OnBoardType onBoardType) {
    Intrinsics.checkParameterIsNotNull(onBoardType, "onBoardType");
    switch (onBoardType) {
      case DRIP_OVERLAY:
        markOverlayOnboarded();
        break;

      case DRIP_BACKGROUND:
        markBackgroundOnboarded();
        break;

      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public final void markBackgroundOnboarded() {
    // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
    // following isBackgroundOnboarded call already returns true.
    preferences.edit().putBoolean("KEY_DRIP_BACKGROUND_ONBOARDED", true).apply();
  }

  public final void markOverlayOnboarded() {
    preferences.edit().putBoolean("KEY_DRIP_OVERLAY_ONBOARD", true).apply();
  }
}
