/*
 * Turns a DRIP deep link into DripDeepLinkData. createResult() picks the drip tab from the "tab"
 * parameter and copies three id parameters unchanged.
 */
package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;
import com.elvalia.deeplinklib.model.drip.DeepLinkDripType;

import kotlin.jvm.internal.Intrinsics;

public final class DripDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.DRIP;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    DeepLinkDripType tabType;
    // The tab is looked up by exact, case-sensitive equality against each DeepLinkDripType's
    // getDripTypeName(), in enum order, and the first match wins.
    final String deepLink = deepLinkObject.getDeepLink("tab");

    if (deepLink != null) {
      DeepLinkDripType[] values = DeepLinkDripType.values();
      int length = values.length;
      int i = 0;
      while (true) {
        if (i >= length) {
          tabType = null;
          break;
        }
        final DeepLinkDripType it = values[i];
        if (Intrinsics.areEqual(it.getDripTypeName(), deepLink)) {
          tabType = it;
          break;
        }
        i++;
      }
      // No name matched, for example a misspelled tab, so the tab falls back to OVERLAY, the same
      // as when the parameter is absent.
      if (tabType == null) {
        tabType = DeepLinkDripType.OVERLAY;
      }
    } else {
      tabType = DeepLinkDripType.OVERLAY;
    }

    // These ids stay null when missing and are passed on with no default, unlike the tab.
    String dripId = deepLinkObject.getDeepLink("dripId");
    String backgroundId = deepLinkObject.getDeepLink("backgroundId");
    String colorId = deepLinkObject.getDeepLink("colorId");

    return new DeepLinkResult.DripDeepLinkData(tabType, dripId, backgroundId, colorId);
  }
}
