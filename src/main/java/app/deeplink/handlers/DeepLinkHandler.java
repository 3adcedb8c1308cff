package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;

/**
 * Handler interface object that do deeplink resolving in it's matching implementation.
 * Every deeplink result has it's own handler inside {@link DeepLinkHandlerRegistry}.
 */
public interface DeepLinkHandler {
  /**
   * Only the first handler in registry order that returns true is used.
   */
  boolean matches(DeepLinkObject deepLinkObject);

  /**
   * Called only on the matched handler. A null return becomes UndefinedDeepLinkData.
   */
  DeepLinkResult createResult(DeepLinkObject deepLinkObject);
}
