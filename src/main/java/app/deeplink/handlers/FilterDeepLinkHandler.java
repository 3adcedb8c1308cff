/*
 * Builds FilterDeepLinkData for a FILTER deep link from its filterId, glitchId and overlayId
 * parameters.
 */
package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.FILTER;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    // Each missing parameter becomes an empty string, so the result never holds a null id. For
    // example, a link carrying only filterId=x yields (x, "", "").
    String filterId = deepLinkObject.getDeepLink("filterId");
    if (filterId == null) filterId = "";
    String glitchId = deepLinkObject.getDeepLink("glitchId");
    if (glitchId == null) glitchId = "";
    String overlayId = deepLinkObject.getDeepLink("overlayId");
    if (overlayId == null) overlayId = "";
    return new DeepLinkResult.FilterDeepLinkData(filterId, glitchId, overlayId);
  }
}
