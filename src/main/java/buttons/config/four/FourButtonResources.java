/*
 * Turns one FourButtonConfig into Android UI values on request: a background drawable, a tinted
 * icon drawable and a string for each of four buttons. Each loader treats an ID of 0 as absent and
 * returns null without using the Context. A non-zero ID is resolved through
 * ContextCompat.getDrawable or Context.getString. Nothing is cached, so repeated calls resolve the
 * resource again. The config is set once in the constructor and only read.
 */
package buttons.config.four;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FourButtonResources {
   /**
    * Set once by the constructor and never replaced; different output needs a new
    * FourButtonResources.
    */
   public final FourButtonConfig config;

   /**
    * Reads the background's resource ID twice, once to test for 0 and once to load it. A 0 ID
    * returns null, getDrawable may return null, and a missing non-zero ID throws
    * Resources.NotFoundException.
    */
   public final Drawable buttonFourBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getButtonFourBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getButtonFourBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Loads the icon and tints it with the color int -1. result is preset to null, so a null from
    * getDrawable is returned without being tinted. Example: image ID 0 returns null, and a valid
    * ID returns the loaded drawable after setTint.
    */
   public final Drawable buttonFourDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getButtonFourImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getButtonFourImage());
         result = null;
         if (drawable != null) {
            // The tint is applied to the drawable object itself, so the returned drawable already
            // carries it.
            DrawableCompat.setTint(drawable, -1);
            result = drawable;
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Text ID 0 returns null instead of calling getString, which throws for an unknown ID; callers
    * must handle a null label.
    */
   public final String buttonFourText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getButtonFourText() != 0) {
         result = context.getString(this.config.getButtonFourText());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same zero-check-then-load path as buttonFourBackgroundDrawable, for the first button.
    */
   public final Drawable buttonOneBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getButtonOneBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getButtonOneBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same tinted-icon path as buttonFourDrawable, for the first button.
    */
   public final Drawable buttonOneDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getButtonOneImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getButtonOneImage());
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
    * Same null-for-0 rule as buttonFourText, for the first button's label.
    */
   public final String buttonOneText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getButtonOneText() != 0) {
         result = context.getString(this.config.getButtonOneText());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Background loader for the second button, with the same 0-means-null rule.
    */
   public final Drawable buttonTwoBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getButtonTwoBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getButtonTwoBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Tinted-icon loader for the second button; a null drawable skips the tint.
    */
   public final Drawable buttonTwoDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getButtonTwoImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getButtonTwoImage());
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

   public final String buttonTwoText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getButtonTwoText() != 0) {
         result = context.getString(this.config.getButtonTwoText());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Background loader for the third button, with the same 0-means-null rule.
    */
   public final Drawable buttonThreeBackgroundDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getButtonThreeBackground().getBackgroundRes() != 0) {
         result = ContextCompat.getDrawable(context, this.config.getButtonThreeBackground().getBackgroundRes());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Tinted-icon loader for the third button; a null drawable skips the tint.
    */
   public final Drawable buttonThreeDrawable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable result;
      if (this.config.getButtonThreeImage() != 0) {
         Drawable drawable = ContextCompat.getDrawable(context, this.config.getButtonThreeImage());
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

   public final String buttonThreeText(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String result;
      if (this.config.getButtonThreeText() != 0) {
         result = context.getString(this.config.getButtonThreeText());
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Rejects a null config immediately, so no loader needs its own null check on config.
    */
   public FourButtonResources(FourButtonConfig fourButtonConfig) {
      Intrinsics.checkNotNullParameter(fourButtonConfig, "fourButtonConfig");
      this.config = fourButtonConfig;
   }
}
