/*
 * Handles an incoming push notification by reading a JSON string from its additional data and
 * parsing it with Gson into StickerKeyboardNotificationData. It applies the parsed flags in order:
 * clear the service update time, then wipe all stored sticker data, then clear the update time of
 * each listed collection. Each processing call creates the preferences and database handles and
 * stores them in fields that the clear helpers read, so those helpers need
 * onNotificationProcessing to have run first. A missing key, invalid JSON or a failed parse ends
 * the call with false and clears nothing.
 */
package net.elvalia.stickerkeyboardlib.notification;

import android.annotation.SuppressLint;

import app.sticker.notification.StickerKeyboardNotificationData;

import com.google.gson.Gson;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import net.elvalia.stickerkeyboardlib.data.db.DBServiceLocator;
import net.elvalia.stickerkeyboardlib.data.db.DBServiceLocatorKt;
import net.elvalia.stickerkeyboardlib.data.db.StickerKeyboardDatabase;
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the sticker keyboard data carried by an incoming notification and
 * clears the stored update times or all sticker data accordingly.
 * Returns true only for notifications marked as silent.
 */
public final class NotificationHandler extends NotificationExtenderService {

  /**
   * Null until onNotificationProcessing assigns them, and reassigned on every call.
   */
  public StickerKeyboardPreferences stickerKeyboardPreferences;
  public StickerKeyboardDatabase stickerKeyboardDatabase;

  @Override
  public boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) throws JSONException {
    stickerKeyboardPreferences = new StickerKeyboardPreferences(getApplicationContext());
    stickerKeyboardDatabase = DBServiceLocator.INSTANCE.getDatabase(getApplicationContext());

    JSONObject payload = receivedResult.payload.additionalData;

    if (payload != null) {
      if (payload.has("sticker_keyboard_data")) {

        // has() above guarantees the key exists; a JSONException from this read is not caught and
        // leaves the method.
        String jsonStringData = payload.getString("sticker_keyboard_data");

        // Text that is neither a JSON object nor a JSON array is rejected here, before Gson sees
        // it.
        if (isValidJson(jsonStringData)) {

          Gson gson = new Gson();
            StickerKeyboardNotificationData data;

          try {

            data = gson.fromJson(jsonStringData, StickerKeyboardNotificationData.class);

            // A null result and a thrown parse error both return false before any flag is applied.
            if (data == null) {
              return false;
            }

          } catch (Exception ex) {

            return false;
          }

          // Comparing against true with areEqual treats a null flag the same as false, so an
          // absent field skips its step.
          if (Intrinsics.areEqual(data.getStickersUpdated(), true)) {
            clearServiceUpdate();
          }

          if (Intrinsics.areEqual(data.getForceDeleteAll(), true)) {
            clearAllData();
          }

          // Runs after any full wipe, so when both are set the per-collection clears act on
          // preferences that were already cleared.
          Iterable<Integer> updatedCollectionIds = data.getUpdatedCollectionIds();
          if (updatedCollectionIds != null) {
            for (int collectionId : updatedCollectionIds) {
              clearCollectionUpdate(collectionId);
            }
          }

          // Silent changes only the return value; all clearing above has already happened either
          // way.
          if (Intrinsics.areEqual(data.getSilent(), true)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Tries the object parse first and the array parse second. For example, "[1,2]" fails as an
   * object, passes as an array and returns true, while "abc" fails both and returns false.
   */
  public final boolean isValidJson(String jsonValue) {

    if (jsonValue == null) {
      return false;
    }

    try {
      new JSONObject(jsonValue);
    } catch (JSONException ex) {
      try {
        new JSONArray(jsonValue);
      } catch (JSONException ex1) {
        return false;
      }
    }

    return true;
  }

  public final void clearCollectionUpdate(int collectionId) {

    stickerKeyboardPreferences.clearCollectionUpdateTime(collectionId);

  }

  /**
   * Preferences are cleared at once on the calling thread. The database clear runs on the io
   * scheduler and reports to the main thread through empty callbacks. The returned Disposable is
   * not kept, which is what the CheckResult suppression covers.
   */
  @SuppressLint("CheckResult")
  public final void clearAllData() {

    stickerKeyboardPreferences.clearAllData();

    DBServiceLocatorKt.clearStickerDatabase(stickerKeyboardDatabase)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(() -> { }, throwable -> { });
  }

  public final void clearServiceUpdate() {

    stickerKeyboardPreferences.clearServiceUpdateTime();
  }
}
