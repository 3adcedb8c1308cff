/*
 * Handles deep links of type MIRROR. matches() compares only the parsed type, and createResult()
 * always returns the MirrorDeepLinkData DEFAULT constant, whatever parameters the link holds.
 */
package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.MIRROR;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return DeepLinkResult.MirrorDeepLinkData.DEFAULT;
  }
}
