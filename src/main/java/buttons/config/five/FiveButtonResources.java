/*
 * Turns one FiveButtonConfig into Android UI values on request: for each of the five buttons, a
 * background drawable, a tinted icon drawable and a string, plus a visibility value for the fourth
 * side button. Every loader follows one rule. An ID of 0 means absent and yields null without
 * touching the Context. A non-zero ID is resolved through ContextCompat.getDrawable or
 * Context.getString. Nothing is cached, so each call resolves the resource again. The config is
 * fixed at construction and only read.
 */
package buttons.config.five;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FiveButtonResources {
   /**
    * Set once in the constructor and never replaced; different output needs a new
    * FiveButtonResources built around a different config.
    */
   public final FiveButtonConfig config;

   /**
    * Reads the background's resource ID twice, once to test for 0 and once to load it. A 0 ID
    * returns null. ContextCompat.getDrawable may itself return null, and a non-zero ID that does
    * not exist throws Resources.NotFoundException.
    */
   public final Drawable mainButtonBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getMainButtonBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getMainButtonBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Loads the icon and tints it with the color int -1 before returning it. result is preset to
    * null so that a null from getDrawable is returned untinted rather than dereferenced. Example:
    * image ID 0 returns null, and a valid ID returns the loaded drawable after setTint.
    */
   public final Drawable mainButtonDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getMainButtonImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getMainButtonImage());
         result = null;
         if (drawable != null) {
            // setTint changes the drawable object itself, so the tint travels with what the caller
            // receives.
            DrawableCompat.setTint(drawable, -1);
            result = drawable;
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Text ID 0 returns null rather than calling getString, which throws for an unknown ID; callers
    * must handle a null label.
    */
   public final String mainButtonText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getMainButtonText() != 0) {
         result = context.getString(this.config.getMainButtonText());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same zero-check-then-load path as mainButtonBackgroundDrawable, reading the first side
    * button's background.
    */
   public final Drawable sideButtonOneBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getSideButtonOneBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getSideButtonOneBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same tinted-icon path as mainButtonDrawable, for the first side button.
    */
   public final Drawable sideButtonOneDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getSideButtonOneImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getSideButtonOneImage());
         result = null;
         if (drawable != null) {
            DrawableCompat.setTint(drawable, -1);
            result = drawable;
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same null-for-0 rule as mainButtonText, for the first side button's label.
    */
   public final String sideButtonOneText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getSideButtonOneText() != 0) {
         result = context.getString(this.config.getSideButtonOneText());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Background loader for the second side button, with the same 0-means-null rule.
    */
   public final Drawable sideButtonTwoBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getSideButtonTwoBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getSideButtonTwoBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Tinted-icon loader for the second side button; a null drawable skips the tint.
    */
   public final Drawable sideButtonTwoDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getSideButtonTwoImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getSideButtonTwoImage());
         result = null;
         if (drawable != null) {
            DrawableCompat.setTint(drawable, -1);
            result = drawable;
         }
      } else {
         result = null;
      }

      return result;
   }

   public final String sideButtonTwoText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getSideButtonTwoText() != 0) {
         result = context.getString(this.config.getSideButtonTwoText());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Background loader for the third side button, with the same 0-means-null rule.
    */
   public final Drawable sideButtonThreeBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getSideButtonThreeBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getSideButtonThreeBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Tinted-icon loader for the third side button; a null drawable skips the tint.
    */
   public final Drawable sideButtonThreeDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getSideButtonThreeImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getSideButtonThreeImage());
         result = null;
         if (drawable != null) {
            DrawableCompat.setTint(drawable, -1);
            result = drawable;
         }
      } else {
         result = null;
      }

      return result;
   }

   public final String sideButtonThreeText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getSideButtonThreeText() != 0) {
         result = context.getString(this.config.getSideButtonThreeText());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Background loader for the fourth side button. The drawable is still returned when the
    * button's visibility is 8, so hiding it is up to the caller.
    */
   public final Drawable sideButtonFourBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getSideButtonFourBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getSideButtonFourBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   public final Drawable sideButtonFourDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getSideButtonFourImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getSideButtonFourImage());
         result = null;
         if (drawable != null) {
            DrawableCompat.setTint(drawable, -1);
            result = drawable;
         }
      } else {
         result = null;
      }

      return result;
   }

   public final String sideButtonFourText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getSideButtonFourText() != 0) {
         result = context.getString(this.config.getSideButtonFourText());
      } else {
         result = null;
      }

      return result;
   }

   // 0 is View.VISIBLE, 8 is View.GONE
   public final int getSideButtonFourVisibility() {
      // Depends on isSideButtonFourAdVisible alone; that button's image, text and background IDs
      // play no part, so a button with all-zero IDs can still be reported visible.
      int visibility;
      if (this.config.isSideButtonFourAdVisible()) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      return visibility;
   }

   /**
    * Rejects a null config up front, so every loader can dereference config without its own check.
    */
   public FiveButtonResources(FiveButtonConfig fiveButtonConfig) {
      Intrinsics.checkNotNullParameter(fiveButtonConfig, "fiveButtonConfig");
      this.config = fiveButtonConfig;
   }
}
