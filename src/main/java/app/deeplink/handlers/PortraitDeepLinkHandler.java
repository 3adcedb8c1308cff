/*
 * Handles deep links of type PORTRAIT. matches() compares only the parsed type, and createResult()
 * always returns the PortraitDeepLinkData DEFAULT constant, whatever parameters the link holds.
 */
package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;

import kotlin.jvm.internal.Intrinsics;

public final class PortraitDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.PORTRAIT;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return DeepLinkResult.PortraitDeepLinkData.DEFAULT;
  }
}
