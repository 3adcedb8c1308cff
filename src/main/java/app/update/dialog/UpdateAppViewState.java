/*
 * Turns an update-dialog configuration into the values a dialog shows: icon, capitalized app name,
 * optional message, and the text and visibility of its buttons. Each getter reads the stored
 * config on every call and resolves resources through the caller's Context, so no other state is
 * kept. The update type decides the button texts; only NICE_TO_UPDATE shows the later button, and
 * a type not listed makes the download and primary text getters throw. Equality, hash and string
 * form all come from the config alone.
 */
package app.update.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvalia.dialogslib.updateapp.UpdateAppDialogConfig;

import app.resources4.StringRes;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAppViewState {

  public final UpdateAppDialogConfig config;

  @SuppressWarnings("unused") public UpdateAppViewState(UpdateAppDialogConfig updateAppDialogConfig) {
    // A null config is rejected here, so config is non-null for every getter.
    Intrinsics.checkParameterIsNotNull(updateAppDialogConfig, "updateAppDialogConfig");
    this.config = updateAppDialogConfig;
  }

  public Drawable getIcon(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return ContextCompat.getDrawable(context, config.getAppIconRes());
  }

  public String getAppName(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    String string = context.getString(config.getAppNameRes());
    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(update\u2026pDialogConfig.appNameRes)");
    // The resolved app name is returned with its first letter capitalized.
    return StringsKt.capitalize(string);
  }

  public String getMessage(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    // The message resource is optional: null gives an empty string here and GONE from
    // getVisibility, so text and visibility agree.
    Number number = config.getMessageRes();
    if (number != null) {
      String string = context.getString(number.intValue());
      if (string != null) {
        return string;
      }
    }
    return "";
  }

  public int getVisibility() {
    // Visibility of the message, not of the whole dialog.
    return config.getMessageRes() == null ? View.GONE : View.VISIBLE;
  }

  public int getDefaultGravity() {
    // Always 0, the value of Gravity.NO_GRAVITY, whatever the config says.
    return 0;
  }

  public String getDownloadButtonText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    String downloadButtonText;
    // Each update type has its own text; a type not listed throws NoWhenBranchMatchedException,
    // and a null type fails earlier with a NullPointerException from the switch.
    switch (config.getUpdateType()) {
      case NICE_TO_UPDATE:
        downloadButtonText = context.getString(StringRes.update_available);
        Intrinsics.checkExpressionValueIsNotNull(downloadButtonText, "context.getString(R.string.update_available)");
        break;
      case FORCE_TO_UPDATE:
        downloadButtonText = context.getString(StringRes.update_required);
        Intrinsics.checkExpressionValueIsNotNull(downloadButtonText, "context.getString(R.string.update_required)");
        break;
      case INSTALL_NEW:
        downloadButtonText = context.getString(StringRes.download_now);
        Intrinsics.checkExpressionValueIsNotNull(downloadButtonText, "context.getString(R.string.download_now)");
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return downloadButtonText;
  }

  public String getPrimaryButtonText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    String primaryButtonText;
    // NICE_TO_UPDATE and FORCE_TO_UPDATE share the update_app text; only INSTALL_NEW uses install.
    switch (config.getUpdateType()) {
      case NICE_TO_UPDATE:
        primaryButtonText = context.getString(StringRes.update_app);
        Intrinsics.checkExpressionValueIsNotNull(primaryButtonText, "context.getString(R.string.update_app)");
        break;
      case FORCE_TO_UPDATE:
        primaryButtonText = context.getString(StringRes.update_app);
        Intrinsics.checkExpressionValueIsNotNull(primaryButtonText, "context.getString(R.string.update_app)");
        break;
      case INSTALL_NEW:
        primaryButtonText = context.getString(StringRes.install);
        Intrinsics.checkExpressionValueIsNotNull(primaryButtonText, "context.getString(R.string.install)");
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return primaryButtonText;
  }

  public String getLaterButtonText(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    String laterButtonText;
    // Unlike the two text getters above, any type other than NICE_TO_UPDATE yields an empty string
    // instead of throwing, matching getLaterButtonVisibility, which hides the button in those
    // cases.
    switch (config.getUpdateType()) {
      case NICE_TO_UPDATE:
        laterButtonText = context.getString(StringRes.update_app_later);
        Intrinsics.checkExpressionValueIsNotNull(laterButtonText, "context.getString(R.string.update_app_later)");
        break;
      case INSTALL_NEW:
      case FORCE_TO_UPDATE:
      default:
        laterButtonText = "";
        break;
    }
    return laterButtonText;
  }

  public int getLaterButtonVisibility() {
    int laterButtonVisibility;
    switch (config.getUpdateType()) {
      case NICE_TO_UPDATE:
        laterButtonVisibility = View.VISIBLE;
        break;
      case INSTALL_NEW:
      case FORCE_TO_UPDATE:
      default:
        laterButtonVisibility = View.GONE;
        break;
    }
    return laterButtonVisibility;
  }

  @Override public int hashCode() {
    UpdateAppDialogConfig config = this.config;
    // The constructor rejects null, so this is in effect config.hashCode().
    return config != null ? config.hashCode() : 0;
  }

  @Override public boolean equals(Object obj) {
    // True for the same instance or for another view state whose config is equal.
    if (this != obj) {
      if (obj instanceof UpdateAppViewState) {
        if (Intrinsics.areEqual(this.config, ((UpdateAppViewState) obj).config)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public String toString() {
    return "UpdateAppDialogViewState(updateAppDialogConfig=" + config + ")";
  }
}
