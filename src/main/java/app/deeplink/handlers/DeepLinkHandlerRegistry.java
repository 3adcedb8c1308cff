package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * All deep link handlers are located inside this registry object.
 * It mean's when resolving a deep link result needs to be created, this registry object
 * will be used to get related handler of each deep link result data.
 */
public final class DeepLinkHandlerRegistry {
  public final ArrayList<DeepLinkHandler> handlers;

  /**
   * Order matters because findHandler stops at the first match. If two handlers matched the same
   * type, the earlier one would always win.
   */
  public DeepLinkHandlerRegistry() {
    ArrayList<DeepLinkHandler> list = new ArrayList<>();
    list.add(new SegmentationDeepLinkHandler());
    list.add(new CollageDeepLinkHandler());
    list.add(new DripDeepLinkHandler());
    list.add(new EditDeepLinkHandler());
    list.add(new LightFxDeepLinkHandler());
    list.add(new MirrorDeepLinkHandler());
    list.add(new PortraitDeepLinkHandler());
    list.add(new ShapeDeepLinkHandler());
    list.add(new SketchDeepLinkHandler());
    list.add(new StickerDeepLinkHandler());
    list.add(new ContrastDeepLinkHandler());
    list.add(new CropDeepLinkHandler());
    list.add(new DoubleExposureDeepLinkHandler());
    list.add(new MagicDeepLinkHandler());
    list.add(new PipDeepLinkHandler());
    list.add(new ScrapBookDeepLinkHandler());
    list.add(new SquareDeepLinkHandler());
    list.add(new TextDeepLinkMapper());
    list.add(new FilterDeepLinkHandler());
    handlers = list;
  }

  /**
   * Linear scan in list order. When no handler matches, this returns null, and resolveDeepLink
   * turns that into UndefinedDeepLinkData.
   */
  public final DeepLinkHandler findHandler(DeepLinkObject deepLinkObject) {
    Intrinsics.checkNotNullParameter(deepLinkObject, "deepLinkObject");
    Iterator<DeepLinkHandler> iterator = this.handlers.iterator();
    while (true) {
      if (iterator.hasNext()) {
        Object next = iterator.next();
        if (((DeepLinkHandler) next).matches(deepLinkObject)) {
          return (DeepLinkHandler) next;
        }
      } else {
        return null;
      }
    }
  }
}
