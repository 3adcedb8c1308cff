/*
 * Sends every analytics event to Firebase as a "select_content" event. The event's parameter map
 * is copied into a Bundle, with "event_name" and "item_id" first moved to Firebase's
 * "content_type" and "content_id" keys, and all other entries then added by AnalyticsBundles.
 */
package app.analytics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.util.AnalyticsBundles

class FirebaseEventTracker(context: Context) : AnalyticsTracker {

  private val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

  override fun logEvent(event: AnalyticsEvent) {
    val eventMap = event.data().params()

    val bundle = Bundle()

    // map event name for firebase select content
    if (eventMap.containsKey("event_name") && eventMap["event_name"] is String) {
      // Only String values are renamed; a non-String value under either key stays in the map and
      // is added under its original name.
      bundle.putString("content_type", eventMap["event_name"] as String)
      // Taking the key out of the map keeps AnalyticsBundles from adding it a second time under
      // its original name.
      eventMap.remove("event_name")
    }

    // map itemId name for firebase select content
    if (eventMap.containsKey("item_id") && eventMap["item_id"] is String) {
      bundle.putString("content_id", eventMap["item_id"] as String)
      eventMap.remove("item_id")
    }

    // map remaining items
    AnalyticsBundles.addToBundle(eventMap, bundle)

    firebaseAnalytics.logEvent("select_content", bundle)
  }
}
