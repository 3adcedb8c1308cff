/*
 * Immutable settings for a two-button row: each button has an image resource id, a text resource
 * id and a ButtonBackground. TwoButtonResolver turns these into drawables and strings, and a
 * resource id of 0 there means the button has no image or text. The nested factory's createDefault
 * returns all-zero ids with GREEN backgrounds. equals, hashCode and toString cover all six fields,
 * so two configs with the same values are equal.
 */
package app.ui.twobutton;

import androidx.annotation.NonNull;

import com.elvalia.homepagelib.ButtonBackground;

import app.drawable.ButtonConfig;
import kotlin.jvm.internal.Intrinsics;

public final class TwoButtonConfig extends ButtonConfig {

  /**
   * Image and text values are resource ids; TwoButtonResolver treats 0 as none and returns null
   * for it.
   */
  public final int buttonOneImage;
  public final int buttonOneText;
  public final ButtonBackground buttonOneBackground;
  public final int buttonTwoImage;
  public final int buttonTwoText;
  public final ButtonBackground buttonTwoBackground;

  public TwoButtonConfig(
      int buttonOneImage,
      int buttonOneText,
      @NonNull ButtonBackground buttonOneBackground,
      int buttonTwoImage,
      int buttonTwoText,
      @NonNull ButtonBackground buttonTwoBackground) {
    this.buttonOneImage = buttonOneImage;
    this.buttonOneText = buttonOneText;
    this.buttonOneBackground = buttonOneBackground;
    this.buttonTwoImage = buttonTwoImage;
    this.buttonTwoText = buttonTwoText;
    this.buttonTwoBackground = buttonTwoBackground;
  }

  public int getButtonOneImage() {
    return buttonOneImage;
  }

  public int getButtonOneText() {
    return buttonOneText;
  }

  public ButtonBackground getButtonOneBackground() {
    return buttonOneBackground;
  }

  public int getButtonTwoImage() {
    return buttonTwoImage;
  }

  public int getButtonTwoText() {
    return buttonTwoText;
  }

  public ButtonBackground getButtonTwoBackground() {
    return buttonTwoBackground;
  }

  /**
   * One shared factory instance; it holds no state, so callers can use it from anywhere.
   */
  public final static TwoButtonConfigFactory factory = new TwoButtonConfigFactory();

  public static final class TwoButtonConfigFactory {

    public TwoButtonConfigFactory() {
    }

    /**
     * Default config: ids of 0, so the resolver gives no images or texts, and GREEN backgrounds,
     * which the resolver turns into a drawable only if GREEN's background resource id is not 0.
     */
    public TwoButtonConfig createDefault() {
      return new TwoButtonConfig(
          0,
          0,
          ButtonBackground.GREEN,
          0,
          0,
          ButtonBackground.GREEN
      );
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof is enough here because the class is final, so no subclass can break symmetry.
    if (!(o instanceof TwoButtonConfig)) return false;
    TwoButtonConfig that = (TwoButtonConfig) o;
    // Intrinsics.areEqual compares the backgrounds with equals and treats two nulls as equal.
    return buttonOneImage == that.buttonOneImage &&
        buttonOneText == that.buttonOneText &&
        Intrinsics.areEqual(buttonOneBackground, that.buttonOneBackground) &&
        buttonTwoImage == that.buttonTwoImage &&
        buttonTwoText == that.buttonTwoText &&
        Intrinsics.areEqual(buttonTwoBackground, that.buttonTwoBackground);
  }

  @Override
  public int hashCode() {
    // Each field is folded in with a factor of 31, and int overflow wraps without error. With
    // buttonOneImage 1 and buttonOneText 2 the first two steps give 31 * 1 + 2 = 33.
    int result = buttonOneImage;
    result = 31 * result + buttonOneText;
    result = 31 * result + (buttonOneBackground != null ? buttonOneBackground.hashCode() : 0);
    result = 31 * result + buttonTwoImage;
    result = 31 * result + buttonTwoText;
    result = 31 * result + (buttonTwoBackground != null ? buttonTwoBackground.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each field name with its value; ids appear as raw ints, not resource names.
    return "TwoButtonConfig(buttonOneImage=" + buttonOneImage + ", buttonOneText=" + buttonOneText
        + ", buttonOneBackground=" + buttonOneBackground + ", buttonTwoImage=" + buttonTwoImage
        + ", buttonTwoText=" + buttonTwoText + ", buttonTwoBackground=" + buttonTwoBackground
        + ")";
  }
}
