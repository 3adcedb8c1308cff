package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;

import h.o.c.h_2;

public final class LightFxDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    h_2.f(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.LIGHT_FX;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    h_2.f(deepLinkObject, "deepLinkObject");
    // filterId is passed as read and is null when the parameter is absent.
    return new DeepLinkResult.LightFxDeepLinkData(deepLinkObject.getDeepLink("filterId"));
  }
}
