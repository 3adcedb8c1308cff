/*
 * Turns a SEGMENTATION deep link into SegmentationDeepLinkData. The tab parameter selects a
 * DeepLinkSegmentationType, two id parameters pass through as read, and two flag parameters become
 * nullable Booleans.
 */
package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType;

import kotlin.jvm.internal.Intrinsics;


public final class SegmentationDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.SEGMENTATION;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");

    DeepLinkSegmentationType tabType;
    // A tab that is missing, or that matches no getSegmentationTypeName(), falls
    // back to SPIRAL.
    final String deepLink = deepLinkObject.getDeepLink("tab");
    // Each enum value's getSegmentationTypeName() is compared by exact equality in declaration
    // order, and the first hit wins.
    if (deepLink != null) {
      DeepLinkSegmentationType[] values = DeepLinkSegmentationType.values();
      int length = values.length;
      int i = 0;
      while (true) {
        if (i >= length) {
          tabType = null;
          break;
        }
        final DeepLinkSegmentationType it = values[i];
        if (Intrinsics.areEqual(it.getSegmentationTypeName(), deepLink)) {
          tabType = it;
          break;
        }
        i++;
      }
      if (tabType == null) {
        tabType = DeepLinkSegmentationType.SPIRAL;
      }
    } else {
      tabType = DeepLinkSegmentationType.SPIRAL;
    }

    // Both ids stay null when absent, and no default is substituted.
    final String spiralId = deepLinkObject.getDeepLink("spiralId");
    final String backgroundId = deepLinkObject.getDeepLink("backgroundId");

    Boolean hasBlurResult;
    try {
      String value = deepLinkObject.getDeepLink("hasBlur");
      // There are three outcomes: absent gives null, "true" in any letter case gives TRUE, and any
      // other text, such as "yes" or "1", gives FALSE rather than null.
      hasBlurResult = value != null ? Boolean.parseBoolean(value) : null;
    } catch (Throwable throwable) {
      // A failed read counts as absent.
      hasBlurResult = null;
    }
    final Boolean hasBlur = hasBlurResult;

    Boolean hasMotionResult;
    try {
      String value = deepLinkObject.getDeepLink("hasMotion");
      // The same rule as for hasBlur applies, so a missing flag stays distinguishable from an
      // explicit false.
      hasMotionResult = value != null ? Boolean.parseBoolean(value) : null;
    } catch (Throwable throwable) {
      // A failed read counts as absent.
      hasMotionResult = null;
    }
    final Boolean hasMotion = hasMotionResult;

    // The constructor takes hasMotion before hasBlur, the reverse of the order they are read
    // above. Swapping them here would silently exchange the two flags.
    return new DeepLinkResult.SegmentationDeepLinkData(tabType, spiralId, backgroundId, hasMotion,
        hasBlur);
  }
}
