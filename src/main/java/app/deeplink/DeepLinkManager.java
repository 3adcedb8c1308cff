package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.deeplink.handlers.DeepLinkHandler;
import app.deeplink.handlers.DeepLinkHandlerRegistry;
import app.deeplink.parse.DeepLinkParser;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
  public DeepLinkManager(DefaultConstructorMarker marker) {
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

    public Companion(DefaultConstructorMarker marker) {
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
    Intrinsics.checkNotNullParameter(deepLink, "deepLink");

    // Links failing this check return null before any parsing, so no handler ever sees them.
    if (!deepLink.startsWith("https://deeplink.example/")) return null;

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
  public final void handleIntent(final Intent intent, final Function1<? super DeepLinkResult, Unit> deepLinkResultListener) {
    // The listener may never be called. There is no callback when dynamicLinks is null, when task
    // is null, or when neither a dynamic link nor the notification extra is present.
    Intrinsics.checkNotNullParameter(intent, "intent");
    Intrinsics.checkNotNullParameter(deepLinkResultListener, "deepLinkResultListener");

    FirebaseDynamicLinks dynamicLinksResult;
    try {
      dynamicLinksResult = FirebaseDynamicLinks.getInstance();
    } catch (Throwable throwable) {
      // When getInstance fails, dynamicLinks ends up null and the intent is not handled at all.
      dynamicLinksResult = null;
    }
    final FirebaseDynamicLinks dynamicLinks = dynamicLinksResult;
    if (dynamicLinks != null) {
      // Prefer the dynamic link; otherwise fall back to a deep link
      // stored in the extras of a tapped notification
      final Task<PendingDynamicLinkData> task = dynamicLinks.getDynamicLink(intent);
      if (task != null) {
        task.addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
          @Override
          public final void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
            if (pendingDynamicLinkData != null) {
              Uri link = pendingDynamicLinkData.getLink();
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
              intent.removeExtra("notificationDeepLink");
              deepLinkResultListener.invoke(result);
            }
          }
        });
      }
    }
  }
}
