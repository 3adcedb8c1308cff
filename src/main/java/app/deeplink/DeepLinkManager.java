package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.deeplink.handlers.DeepLinkHandler;
import app.deeplink.handlers.DeepLinkHandlerRegistry;
import app.deeplink.parse.DeepLinkParser;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;

import e.f.b.b.m.e_2;
import e.f.b.b.m.g_2;
import e.f.d.m.a;
import e.f.d.m.b;

import h.i_2;
import h.o.b.l_2;
import h.o.c.f_2;
import h.o.c.h_2;
import h.u.m_2;

import kotlin.Result;

/**
 * Class that manages resolving deeplink urls.
 * It supports handling intent from dynamic links library and receiving push notifications.
 */
public final class DeepLinkManager {

  public final DeepLinkParser parser = new DeepLinkParser();
  public final DeepLinkHandlerRegistry handlers = new DeepLinkHandlerRegistry();

  /**
   * Volatile so the unsynchronized first read in getOrCreate sees a fully built manager.
   */
  public static volatile DeepLinkManager instance; // Volatile
  public static final Companion companion = new Companion(null);

  public DeepLinkManager() {
  }

  /**
   * The marker argument is ignored. It only delegates to the no-arg constructor.
   */
  public DeepLinkManager(f_2 marker) {
    this();
  }

  public static final DeepLinkManager getInstance() {
    return instance;
  }

  /**
   * Replaces the shared manager. getOrCreate returns whatever was set last, including one set
   * here.
   */
  public static final void setInstance(DeepLinkManager instance) {
    DeepLinkManager.instance = instance;
  }

  public static final DeepLinkManager getDefault() {
    return companion.getOrCreate();
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(f_2 marker) {
      this();
    }

    public final DeepLinkManager create() {
      return new DeepLinkManager(null);
    }

    /**
     * Double-checked locking: the second read inside the lock stops two threads that both saw null
     * from creating two managers.
     */
    public final DeepLinkManager getOrCreate() {
      DeepLinkManager manager = DeepLinkManager.getInstance();
      if (manager == null) {
        synchronized (this) {
          manager = DeepLinkManager.getInstance();
          if (manager == null) {
            manager = companion.create();
            setInstance(manager);
          }
        }
      }
      return manager;
    }
  }

  /**
   * Resolve deep link object with given a deep link url.
   *
   * @param deepLink deep link url
   * @return Deep link result, or null when the url does not belong to the app's link host
   */
  public final DeepLinkResult resolveDeepLink(String deepLink) {
    h_2.f(deepLink, "deepLink");

    // Links failing this check return null before any parsing, so no handler ever sees them.
    if (!m_2.o(deepLink, "https://photoeditor.example/", false, 2, null)) return null;

    final DeepLinkObject deepLinkObject = parser.buildObject(Uri.parse(deepLink));
    final DeepLinkHandler handler = handlers.findHandler(deepLinkObject);
    // With no matching handler, or a handler returning null, the result falls back to
    // UndefinedDeepLinkData and is never null here.
    DeepLinkResult result = handler != null ? handler.createResult(deepLinkObject) : null;
    if (result == null) {
      result = new DeepLinkResult.UndefinedDeepLinkData(deepLink, deepLinkObject);
    }

    return result;
  }

  /**
   * Handles the intent that provided by android framework.
   * It supports getting dynamic link info inside it's pending link callback and also
   * Push Notification's payload info.
   *
   * @param intent Intent object
   */
  public final void handleIntent(final Intent intent, final l_2<? super DeepLinkResult, i_2> deepLinkResultListener) {
    // The listener may never be called. There is no callback when dynamicLinks is null, when task
    // is null, or when neither a dynamic link nor the notification extra is present.
    h_2.f(intent, "intent");
    h_2.f(deepLinkResultListener, "deepLinkResultListener");

    Object dynamicLinksResult;
    try {
      Result.a resultCompanion = Result.e;
      dynamicLinksResult = a.b();
      Result.a(dynamicLinksResult);
    } catch (Throwable throwable) {
      Result.a resultCompanion = Result.e;
      dynamicLinksResult = h.f_2.a(throwable);
      Result.a(dynamicLinksResult);
    }
    // When this holds, dynamicLinks ends up null and the intent is not handled at all.
    if (Result.e(dynamicLinksResult)) {
      dynamicLinksResult = null;
    }
    final a dynamicLinks = (a) dynamicLinksResult;
    if (dynamicLinks != null) {
      // Prefer the dynamic link; otherwise fall back to a deep link
      // stored in the extras of a tapped notification
      final g_2<b> task = dynamicLinks.a(intent);
      if (task != null) {
        task.g(new e_2<b>() {
          @Override
          public final void c(b pendingDynamicLinkData) {
            if (pendingDynamicLinkData != null) {
              Uri link = pendingDynamicLinkData.a();
              // A null link is resolved as Uri.EMPTY rather than skipped, so the listener is still
              // invoked.
              if (link == null) link = Uri.EMPTY;

              final DeepLinkResult result = resolveDeepLink(link.toString());
              deepLinkResultListener.invoke(result);
            } else if (intent.hasExtra("notificationDeepLink")) {

              final String str2;
              Bundle extras = intent.getExtras();
              if (extras != null) {
                String it = extras.getString("notificationDeepLink");
                str2 = it != null ? it : "";
              } else {
                str2 = "";
              }
              // The link is read and resolved first. Only then is the extra removed.
              final DeepLinkResult result = resolveDeepLink(str2);

              // remove deep link info from intent because we consumed it
              Bundle extras2 = intent.getExtras();
              if (extras2 != null) {
                extras2.remove("notificationDeepLink");
              }
              deepLinkResultListener.invoke(result);
            }
          }
        });
      }
    }
  }
}
