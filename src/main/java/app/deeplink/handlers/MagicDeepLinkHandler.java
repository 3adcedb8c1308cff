package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;

import h.o.c.h_2;

/**
 * Matches only MAGIC links. Query parameters are ignored because createResult always returns the
 * shared DEFAULT.
 */
public final class MagicDeepLinkHandler implements DeepLinkHandler {
  @Override public boolean matches(DeepLinkObject deepLinkObject) {
    h_2.f(deepLinkObject, "deepLinkObject");
    return deepLinkObject.getDeepLinkType() == DeepLinkType.MAGIC;
  }

  @Override
  public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
    h_2.f(deepLinkObject, "deepLinkObject");
    return DeepLinkResult.MagicDeepLinkData.DEFAULT;
  }
}
