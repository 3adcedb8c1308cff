/*
 * Handles LIGHT_FX deep links by building LightFxDeepLinkData from the filterId parameter.
 */
package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;

import kotlin.jvm.internal.Intrinsics;

public final class LightFxDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.LIGHT_FX;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    // filterId is passed on as read, so a link without it gives a null id, unlike
    // FilterDeepLinkHandler, which substitutes an empty string.
    return new DeepLinkResult.LightFxDeepLinkData(deepLinkObject.getDeepLink("filterId"));
  }
}
