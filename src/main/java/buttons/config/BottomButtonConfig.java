/*
 * Holds an immutable set of eight integer IDs (an image and a text for each of four buttons) plus
 * one boolean flag. It has value-based equals, hashCode and toString over all nine fields.
 * Instances come from the constructor or from Companion.createDefault, which gives all-zero IDs
 * and a false flag. Nothing in this class reads the IDs as resources; they are only stored and
 * compared.
 */
package buttons.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomButtonConfig {

    /**
     * Static holder through which createDefault is reached; it is built with a null marker, which
     * the marker constructor ignores.
     */
    public static final BottomButtonConfig.BottomButtonConfigCompanion Companion = new BottomButtonConfig.BottomButtonConfigCompanion(null);
    public final int buttonOneImage;
    public final int buttonOneText;
    public final int buttonTwoImage;
    public final int buttonTwoText;
    public final int buttonThreeImage;
    public final int buttonThreeText;
    public final int buttonFourImage;
    public final int buttonFourText;
    public final boolean isProEnabled;

    public final int getButtonOneImage() {
        return this.buttonOneImage;
    }

    public final int getButtonOneText() {
        return this.buttonOneText;
    }

    public final int getButtonTwoImage() {
        return this.buttonTwoImage;
    }

    public final int getButtonTwoText() {
        return this.buttonTwoText;
    }

    public final int getButtonThreeImage() {
        return this.buttonThreeImage;
    }

    public final int getButtonThreeText() {
        return this.buttonThreeText;
    }

    public final int getButtonFourImage() {
        return this.buttonFourImage;
    }

    public final int getButtonFourText() {
        return this.buttonFourText;
    }

    public final boolean isProEnabled() {
        return this.isProEnabled;
    }

    /**
     * Stores every argument as given with no range or zero checks, so 0 and negative IDs are
     * accepted.
     */
    public BottomButtonConfig(int buttonOneImage, int buttonOneText, int buttonTwoImage, int buttonTwoText, int buttonThreeImage, int buttonThreeText, int buttonFourImage, int buttonFourText, boolean isProEnabled) {
        this.buttonOneImage = buttonOneImage;
        this.buttonOneText = buttonOneText;
        this.buttonTwoImage = buttonTwoImage;
        this.buttonTwoText = buttonTwoText;
        this.buttonThreeImage = buttonThreeImage;
        this.buttonThreeText = buttonThreeText;
        this.buttonFourImage = buttonFourImage;
        this.buttonFourText = buttonFourText;
        this.isProEnabled = isProEnabled;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the labeled block ends in return
        // false unless every field matches, in which case break matched jumps past it to return
        // true. A null argument, or one of another type, fails instanceof and returns false.
        if (this != other) {
            BottomButtonConfig config;
            matched: {
                if (other instanceof BottomButtonConfig) {
                    config = (BottomButtonConfig) other;
                    // && stops at the first differing field, in declaration order.
                    if (this.buttonOneImage == config.buttonOneImage && this.buttonOneText == config.buttonOneText && this.buttonTwoImage == config.buttonTwoImage && this.buttonTwoText == config.buttonTwoText && this.buttonThreeImage == config.buttonThreeImage && this.buttonThreeText == config.buttonThreeText && this.buttonFourImage == config.buttonFourImage && this.buttonFourText == config.buttonFourText && this.isProEnabled == config.isProEnabled) {
                        break matched;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "BottomButtonConfig(buttonOneImage=" + this.buttonOneImage + ", buttonOneText=" + this.buttonOneText + ", buttonTwoImage=" + this.buttonTwoImage + ", buttonTwoText=" + this.buttonTwoText + ", buttonThreeImage=" + this.buttonThreeImage + ", buttonThreeText=" + this.buttonThreeText + ", buttonFourImage=" + this.buttonFourImage + ", buttonFourText=" + this.buttonFourText + ", isProEnabled=" + this.isProEnabled + ')';
    }

    @Override
    public int hashCode() {
        int oneImage = this.buttonOneImage;
        int oneText = this.buttonOneText;
        int twoImage = this.buttonTwoImage;

        int twoText = this.buttonTwoText;
        int threeImage = this.buttonThreeImage;
        int threeText = this.buttonThreeText;
        int fourImage = this.buttonFourImage;
        int fourText = this.buttonFourText;
        boolean proEnabled = this.isProEnabled;
        byte proHash;
        // The flag contributes 1 when true and 0 when false, as the last term of the fold.
        if ((!proEnabled ? 0 : 1) != 0) {
            proHash = 1;
        } else {
            proHash = 0;
        }

        // A 31-multiplier fold in field order over the same fields equals compares, so equal
        // configs hash alike; int arithmetic wraps on overflow. Example: all IDs 0 with the flag
        // true gives 1. Only buttonOneImage at 1 gives 31^8 = 852891037441, which wraps to
        // -1807454463.
        return (((((((oneImage * 31 + oneText) * 31 + twoImage) * 31 + twoText) * 31 + threeImage) * 31 + threeText) * 31 + fourImage) * 31 + fourText) * 31 + proHash;
    }

    public static final class BottomButtonConfigCompanion {
        public BottomButtonConfigCompanion() {
        }

        /**
         * Every ID is 0 and isProEnabled is false, so this default hashes to 0 and equals any
         * other all-zero, false instance.
         */
        public final BottomButtonConfig createDefault() {
            return new BottomButtonConfig(0, 0, 0, 0, 0, 0, 0, 0, false);
        }

        /**
         * The marker argument is ignored; this overload only delegates to the no-argument
         * constructor so the static Companion field can pass null.
         */
        public BottomButtonConfigCompanion(DefaultConstructorMarker constructorMarker) {
           this();
        }
    }
}
