/*
 * Turns a TwoButtonConfig into the values the two-button binding shows, each resolved against the
 * Context the caller passes in. For each button it returns the background drawable, the icon
 * drawable tinted white and the text string. Every getter returns null when the config's resource
 * id is 0, and the binding then clears the matching view.
 */
package app.ui.twobutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class TwoButtonResolver {

  /**
   * The config is final and used by each getter; a different config needs a new resolver.
   */
  @NonNull
  public final TwoButtonConfig config;

  public TwoButtonResolver(@NonNull TwoButtonConfig twoButtonConfig) {
    this.config = twoButtonConfig;
  }

  public final Drawable getButtonOneBackgroundDrawable(@NonNull final Context context) {
    // A background resource id of 0 means no background; the null result leads the binding to
    // clear the frame's background.
    if (config.getButtonOneBackground().getBackgroundRes() != 0) {
      return ContextCompat.getDrawable(context, config.getButtonOneBackground().getBackgroundRes());
    } else {
      return null;
    }
  }

  public final Drawable getButtonOneImageDrawable(@NonNull final Context context) {
    // Returns early for id 0, since there is no drawable to load or tint.
    if (config.getButtonOneImage() == 0) {
      return null;
    }

    Drawable buttonImage = ContextCompat.getDrawable(context, config.getButtonOneImage());

    // ContextCompat.getDrawable can return null, so the tint is applied only to a drawable that
    // was loaded.
    if (buttonImage != null) {
      // icons are drawn white on the button background
      DrawableCompat.setTint(buttonImage, Color.WHITE);
    }

    return buttonImage;
  }

  public final String getButtonOneText(@NonNull final Context context) {
    // A text id of 0 gives null instead of a string lookup; the binding then sets the text view's
    // text to null.
    if (config.getButtonOneText() != 0) {
      return context.getString(config.getButtonOneText());
    } else {
      return null;
    }
  }

  public final Drawable getButtonTwoBackgroundDrawable(@NonNull final Context context) {
    // Same rule as button one: a background resource id of 0 gives null.
    if (config.getButtonTwoBackground().getBackgroundRes() != 0) {
      return ContextCompat.getDrawable(context, config.getButtonTwoBackground().getBackgroundRes());
    } else {
      return null;
    }
  }

  public final Drawable getButtonTwoImageDrawable(@NonNull final Context context) {
    // Id 0 means no icon for button two, so nothing is loaded.
    if (config.getButtonTwoImage() == 0) {
      return null;
    }

    Drawable buttonImage = ContextCompat.getDrawable(context, config.getButtonTwoImage());

    if (buttonImage != null) {
      // icons are drawn white on the button background
      DrawableCompat.setTint(buttonImage, Color.WHITE);
    }

    return buttonImage;
  }

  public final String getButtonTwoText(@NonNull final Context context) {
    // A text id of 0 gives null; any other id is looked up with context.getString.
    if (config.getButtonTwoText() != 0) {
      return context.getString(config.getButtonTwoText());
    } else {
      return null;
    }
  }
}
