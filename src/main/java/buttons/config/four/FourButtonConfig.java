/*
 * Holds an immutable configuration for four buttons, each with an image ID, a text ID and a
 * ButtonBackground. Equals, hashCode and toString are value-based over all twelve fields. The
 * constructor rejects null backgrounds, so every stored background is non-null.
 * FourButtonResources reads the fields through the getters to load drawables and strings.
 * Companion.createDefault supplies zero IDs and GREEN backgrounds.
 */
package buttons.config.four;

import app.drawable.ButtonConfig;
import com.elvalia.homepagelib.ButtonBackground;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FourButtonConfig extends ButtonConfig {

    /**
     * Static holder through which createDefault is reached; the null marker passed here is ignored
     * by the companion constructor.
     */
    public static final FourButtonConfig.FourButtonConfigCompanion Companion = new FourButtonConfig.FourButtonConfigCompanion(null);
    public final int buttonOneImage;
    public final int buttonOneText;
    /**
     * Non-null after construction; FourButtonResources calls getBackgroundRes on every background
     * without a null check, relying on this.
     */
    public final ButtonBackground buttonOneBackground;
    public final int buttonTwoImage;
    public final int buttonTwoText;
    public final ButtonBackground buttonTwoBackground;
    public final int buttonThreeImage;
    public final int buttonThreeText;
    public final ButtonBackground buttonThreeBackground;
    public final int buttonFourImage;
    public final int buttonFourText;
    public final ButtonBackground buttonFourBackground;

    public final int getButtonOneImage() {
        return this.buttonOneImage;
    }

    public final int getButtonOneText() {
        return this.buttonOneText;
    }

    public final ButtonBackground getButtonOneBackground() {
        return this.buttonOneBackground;
    }

    public final int getButtonTwoImage() {
        return this.buttonTwoImage;
    }

    public final int getButtonTwoText() {
        return this.buttonTwoText;
    }

    public final ButtonBackground getButtonTwoBackground() {
        return this.buttonTwoBackground;
    }

    public final int getButtonThreeImage() {
        return this.buttonThreeImage;
    }

    public final int getButtonThreeText() {
        return this.buttonThreeText;
    }

    public final ButtonBackground getButtonThreeBackground() {
        return this.buttonThreeBackground;
    }

    public final int getButtonFourImage() {
        return this.buttonFourImage;
    }

    public final int getButtonFourText() {
        return this.buttonFourText;
    }

    public final ButtonBackground getButtonFourBackground() {
        return this.buttonFourBackground;
    }

    public FourButtonConfig(int buttonOneImage, int buttonOneText, ButtonBackground buttonOneBackground, int buttonTwoImage, int buttonTwoText, ButtonBackground buttonTwoBackground, int buttonThreeImage, int buttonThreeText, ButtonBackground buttonThreeBackground, int buttonFourImage, int buttonFourText, ButtonBackground buttonFourBackground) {
        // The four null checks run before any field is assigned, so a null background throws and
        // no partly filled instance escapes. Int IDs are stored unchecked, and FourButtonResources
        // treats an ID of 0 as no resource.
        super();
        Intrinsics.checkNotNullParameter(buttonOneBackground, "buttonOneBackground");
        Intrinsics.checkNotNullParameter(buttonTwoBackground, "buttonTwoBackground");
        Intrinsics.checkNotNullParameter(buttonThreeBackground, "buttonThreeBackground");
        Intrinsics.checkNotNullParameter(buttonFourBackground, "buttonFourBackground");
        this.buttonOneImage = buttonOneImage;
        this.buttonOneText = buttonOneText;
        this.buttonOneBackground = buttonOneBackground;
        this.buttonTwoImage = buttonTwoImage;
        this.buttonTwoText = buttonTwoText;
        this.buttonTwoBackground = buttonTwoBackground;
        this.buttonThreeImage = buttonThreeImage;
        this.buttonThreeText = buttonThreeText;
        this.buttonThreeBackground = buttonThreeBackground;
        this.buttonFourImage = buttonFourImage;
        this.buttonFourText = buttonFourText;
        this.buttonFourBackground = buttonFourBackground;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true immediately. Otherwise the labeled block ends in return
        // false unless every field matches, when break matched skips it and true is returned. Null
        // or a different type fails instanceof and returns false.
        if (this != other) {
            FourButtonConfig config;
            matched: {
                if (other instanceof FourButtonConfig) {
                    config = (FourButtonConfig) other;
                    // && stops at the first mismatch in declaration order. Backgrounds are
                    // compared with Intrinsics.areEqual, which is null-safe and uses equals rather
                    // than reference identity.
                    if (this.buttonOneImage == config.buttonOneImage && this.buttonOneText == config.buttonOneText && Intrinsics.areEqual(this.buttonOneBackground, config.buttonOneBackground) && this.buttonTwoImage == config.buttonTwoImage && this.buttonTwoText == config.buttonTwoText && Intrinsics.areEqual(this.buttonTwoBackground, config.buttonTwoBackground) && this.buttonThreeImage == config.buttonThreeImage && this.buttonThreeText == config.buttonThreeText && Intrinsics.areEqual(this.buttonThreeBackground, config.buttonThreeBackground) && this.buttonFourImage == config.buttonFourImage && this.buttonFourText == config.buttonFourText && Intrinsics.areEqual(this.buttonFourBackground, config.buttonFourBackground)) {
                        break matched;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int oneImage = this.buttonOneImage;
        int oneText = this.buttonOneText;
        ButtonBackground oneBackground = this.buttonOneBackground;
        // Starts at 0 and is overwritten only for a non-null fourth background, giving the same
        // 0-or-hash value as the if/else used for the other three.
        int fourBackgroundHash = 0;
        int oneBackgroundHash;
        if (oneBackground != null) {
            oneBackgroundHash = oneBackground.hashCode();
        } else {
            oneBackgroundHash = 0;
        }

        int twoImage = this.buttonTwoImage;
        int twoText = this.buttonTwoText;
        int twoBackgroundHash;
        if (this.buttonTwoBackground != null) {
            twoBackgroundHash = this.buttonTwoBackground.hashCode();
        } else {
            twoBackgroundHash = 0;
        }

        int threeImage = this.buttonThreeImage;
        int threeText = this.buttonThreeText;
        int threeBackgroundHash;
        if (this.buttonThreeBackground != null) {
            threeBackgroundHash = this.buttonThreeBackground.hashCode();
        } else {
            threeBackgroundHash = 0;
        }

        int fourImage = this.buttonFourImage;
        int fourText = this.buttonFourText;
        if (this.buttonFourBackground != null) {
            fourBackgroundHash = this.buttonFourBackground.hashCode();
        }

        // Folds the twelve values with multiplier 31 in field order, the same fields equals
        // compares, so equal configs hash alike; int overflow wraps. Example: with every int 0 and
        // each background hashing to h, the result is h*(31^9 + 31^6 + 31^3 + 1) in wrapped int
        // arithmetic.
        return ((((((((((oneImage * 31 + oneText) * 31 + oneBackgroundHash) * 31 + twoImage) * 31 + twoText) * 31 + twoBackgroundHash) * 31 + threeImage) * 31 + threeText) * 31 + threeBackgroundHash) * 31 + fourImage) * 31 + fourText) * 31 + fourBackgroundHash;
    }

    @Override
    public String toString() {
        // Backgrounds are printed through their own toString; the IDs are printed as raw ints.
        return "FourButtonConfig(buttonOneImage=" + this.buttonOneImage + ", buttonOneText=" + this.buttonOneText + ", buttonOneBackground=" + this.buttonOneBackground + ", buttonTwoImage=" + this.buttonTwoImage + ", buttonTwoText=" + this.buttonTwoText + ", buttonTwoBackground=" + this.buttonTwoBackground + ", buttonThreeImage=" + this.buttonThreeImage + ", buttonThreeText=" + this.buttonThreeText + ", buttonThreeBackground=" + this.buttonThreeBackground + ", buttonFourImage=" + this.buttonFourImage + ", buttonFourText=" + this.buttonFourText + ", buttonFourBackground=" + this.buttonFourBackground + ')';
    }

    public static final class FourButtonConfigCompanion {
        public FourButtonConfigCompanion() {
        }

        public final FourButtonConfig createDefault() {
            // Every image and text ID is 0 and every background is GREEN, so FourButtonResources
            // returns null icons and texts for this default.
            return new FourButtonConfig(0, 0, ButtonBackground.GREEN, 0, 0, ButtonBackground.GREEN, 0, 0, ButtonBackground.GREEN, 0, 0, ButtonBackground.GREEN);
        }

        /**
         * The marker is ignored; this overload only forwards to the no-argument constructor so the
         * static field can pass null.
         */
        public FourButtonConfigCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
