/*
 * Handles deep links of type DOUBLE_EXPOSURE. matches() tests only the parsed type, and
 * createResult() returns the DoubleExposureDeepLinkData DEFAULT constant without reading any
 * parameter of the link.
 */
package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleExposureDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.DOUBLE_EXPOSURE;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return DeepLinkResult.DoubleExposureDeepLinkData.DEFAULT;
  }
}
