/*
 * Holds an immutable configuration for five buttons, a main button and four side buttons. Each
 * button has an image ID, a text ID and a ButtonBackground, and there is one flag for the fourth
 * side button. Equals, hashCode and toString cover all sixteen fields. The constructor rejects
 * null backgrounds, so every stored background is non-null. FiveButtonResources reads the fields
 * through the getters and turns them into drawables, strings and a visibility value.
 * Companion.createDefault supplies zero IDs, GREEN backgrounds and a false flag.
 */
package buttons.config.five;

import app.drawable.ButtonConfig;
import com.elvalia.homepagelib.ButtonBackground;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FiveButtonConfig extends ButtonConfig {

    /**
     * Static holder through which createDefault is reached; the null marker passed here is ignored
     * by the companion constructor.
     */
    public static final FiveButtonConfig.FiveButtonConfigCompanion Companion = new FiveButtonConfig.FiveButtonConfigCompanion(null);
    public final int mainButtonImage;
    public final int mainButtonText;
    /**
     * Non-null after construction; FiveButtonResources calls getBackgroundRes on each background
     * without a null check, relying on this.
     */
    public final ButtonBackground mainButtonBackground;
    public final int sideButtonOneImage;
    public final int sideButtonOneText;
    public final ButtonBackground sideButtonOneBackground;
    public final int sideButtonTwoImage;
    public final int sideButtonTwoText;
    public final ButtonBackground sideButtonTwoBackground;
    public final int sideButtonThreeImage;
    public final int sideButtonThreeText;
    public final ButtonBackground sideButtonThreeBackground;
    public final int sideButtonFourImage;
    public final int sideButtonFourText;
    public final ButtonBackground sideButtonFourBackground;
    /**
     * Alone decides FiveButtonResources.getSideButtonFourVisibility: true maps to visible and
     * false to gone, whatever the fourth side button's IDs are.
     */
    public final boolean isSideButtonFourAdVisible;

    public final int getMainButtonImage() {
        return this.mainButtonImage;
    }

    public final int getMainButtonText() {
        return this.mainButtonText;
    }

    public final ButtonBackground getMainButtonBackground() {
        return this.mainButtonBackground;
    }

    public final int getSideButtonOneImage() {
        return this.sideButtonOneImage;
    }

    public final int getSideButtonOneText() {
        return this.sideButtonOneText;
    }

    public final ButtonBackground getSideButtonOneBackground() {
        return this.sideButtonOneBackground;
    }

    public final int getSideButtonTwoImage() {
        return this.sideButtonTwoImage;
    }

    public final int getSideButtonTwoText() {
        return this.sideButtonTwoText;
    }

    public final ButtonBackground getSideButtonTwoBackground() {
        return this.sideButtonTwoBackground;
    }

    public final int getSideButtonThreeImage() {
        return this.sideButtonThreeImage;
    }

    public final int getSideButtonThreeText() {
        return this.sideButtonThreeText;
    }

    public final ButtonBackground getSideButtonThreeBackground() {
        return this.sideButtonThreeBackground;
    }

    public final int getSideButtonFourImage() {
        return this.sideButtonFourImage;
    }

    public final int getSideButtonFourText() {
        return this.sideButtonFourText;
    }

    public final ButtonBackground getSideButtonFourBackground() {
        return this.sideButtonFourBackground;
    }

    public final boolean isSideButtonFourAdVisible() {
        return this.isSideButtonFourAdVisible;
    }

    public FiveButtonConfig(int mainButtonImage, int mainButtonText, ButtonBackground mainButtonBackground, int sideButtonOneImage, int sideButtonOneText, ButtonBackground sideButtonOneBackground, int sideButtonTwoImage, int sideButtonTwoText, ButtonBackground sideButtonTwoBackground, int sideButtonThreeImage, int sideButtonThreeText, ButtonBackground sideButtonThreeBackground, int sideButtonFourImage, int sideButtonFourText, ButtonBackground sideButtonFourBackground, boolean isSideButtonFourAdVisible) {
        // The five checks run before any field is assigned, so a null background throws and no
        // partly filled instance escapes. Int IDs are stored unchecked; an ID of 0 is later
        // treated by FiveButtonResources as no resource.
        super();
        Intrinsics.checkNotNullParameter(mainButtonBackground, "mainButtonBackground");
        Intrinsics.checkNotNullParameter(sideButtonOneBackground, "sideButtonOneBackground");
        Intrinsics.checkNotNullParameter(sideButtonTwoBackground, "sideButtonTwoBackground");
        Intrinsics.checkNotNullParameter(sideButtonThreeBackground, "sideButtonThreeBackground");
        Intrinsics.checkNotNullParameter(sideButtonFourBackground, "sideButtonFourBackground");
        this.mainButtonImage = mainButtonImage;
        this.mainButtonText = mainButtonText;
        this.mainButtonBackground = mainButtonBackground;
        this.sideButtonOneImage = sideButtonOneImage;
        this.sideButtonOneText = sideButtonOneText;
        this.sideButtonOneBackground = sideButtonOneBackground;
        this.sideButtonTwoImage = sideButtonTwoImage;
        this.sideButtonTwoText = sideButtonTwoText;
        this.sideButtonTwoBackground = sideButtonTwoBackground;
        this.sideButtonThreeImage = sideButtonThreeImage;
        this.sideButtonThreeText = sideButtonThreeText;
        this.sideButtonThreeBackground = sideButtonThreeBackground;
        this.sideButtonFourImage = sideButtonFourImage;
        this.sideButtonFourText = sideButtonFourText;
        this.sideButtonFourBackground = sideButtonFourBackground;
        this.isSideButtonFourAdVisible = isSideButtonFourAdVisible;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true immediately. Otherwise the labeled block ends in return
        // false unless every field matches, in which case break matched skips it and true is
        // returned. Null or a different type fails instanceof and returns false.
        if (this != other) {
            FiveButtonConfig config;
            matched: {
                if (other instanceof FiveButtonConfig) {
                    config = (FiveButtonConfig) other;
                    // && stops at the first mismatch in declaration order. Backgrounds go through
                    // Intrinsics.areEqual, which is null-safe and compares with equals rather than
                    // by reference.
                    if (this.mainButtonImage == config.mainButtonImage && this.mainButtonText == config.mainButtonText && Intrinsics.areEqual(this.mainButtonBackground, config.mainButtonBackground) && this.sideButtonOneImage == config.sideButtonOneImage && this.sideButtonOneText == config.sideButtonOneText && Intrinsics.areEqual(this.sideButtonOneBackground, config.sideButtonOneBackground) && this.sideButtonTwoImage == config.sideButtonTwoImage && this.sideButtonTwoText == config.sideButtonTwoText && Intrinsics.areEqual(this.sideButtonTwoBackground, config.sideButtonTwoBackground) && this.sideButtonThreeImage == config.sideButtonThreeImage && this.sideButtonThreeText == config.sideButtonThreeText && Intrinsics.areEqual(this.sideButtonThreeBackground, config.sideButtonThreeBackground) && this.sideButtonFourImage == config.sideButtonFourImage && this.sideButtonFourText == config.sideButtonFourText && Intrinsics.areEqual(this.sideButtonFourBackground, config.sideButtonFourBackground) && this.isSideButtonFourAdVisible == config.isSideButtonFourAdVisible) {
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
        int mainImage = this.mainButtonImage;
        int mainText = this.mainButtonText;
        ButtonBackground mainBackground = this.mainButtonBackground;
        // Starts at 0 and is overwritten only when the fourth side background is non-null; for the
        // other backgrounds the if/else produces the same 0-or-hash value.
        int sideFourBackgroundHash = 0;
        int mainBackgroundHash;
        if (mainBackground != null) {
            mainBackgroundHash = mainBackground.hashCode();
        } else {
            mainBackgroundHash = 0;
        }

        int sideOneImage = this.sideButtonOneImage;
        int sideOneText = this.sideButtonOneText;
        int sideOneBackgroundHash;
        if (this.sideButtonOneBackground != null) {
            sideOneBackgroundHash = this.sideButtonOneBackground.hashCode();
        } else {
            sideOneBackgroundHash = 0;
        }

        int sideTwoImage = this.sideButtonTwoImage;
        int sideTwoText = this.sideButtonTwoText;
        int sideTwoBackgroundHash;
        if (this.sideButtonTwoBackground != null) {
            sideTwoBackgroundHash = this.sideButtonTwoBackground.hashCode();
        } else {
            sideTwoBackgroundHash = 0;
        }

        int sideThreeImage = this.sideButtonThreeImage;
        int sideThreeText = this.sideButtonThreeText;
        int sideThreeBackgroundHash;
        if (this.sideButtonThreeBackground != null) {
            sideThreeBackgroundHash = this.sideButtonThreeBackground.hashCode();
        } else {
            sideThreeBackgroundHash = 0;
        }

        int sideFourImage = this.sideButtonFourImage;
        int sideFourText = this.sideButtonFourText;
        if (this.sideButtonFourBackground != null) {
            sideFourBackgroundHash = this.sideButtonFourBackground.hashCode();
        }

        boolean adVisible = this.isSideButtonFourAdVisible;
        byte adVisibleHash;
        // The flag contributes 1 when true and 0 when false, as the final term.
        if (adVisible) {
            adVisibleHash = 1;
        } else {
            adVisibleHash = 0;
        }

        // Folds the sixteen values with multiplier 31 in field order, matching the fields equals
        // checks, so equal configs share a hash; overflow wraps silently. Example: with every int
        // 0, the flag true and each background hashing to h, the result is h*(31^13 + 31^10 + 31^7
        // + 31^4 + 31) + 1 in wrapped int arithmetic.
        return ((((((((((((((mainImage * 31 + mainText) * 31 + mainBackgroundHash) * 31 + sideOneImage) * 31 + sideOneText) * 31 + sideOneBackgroundHash) * 31 + sideTwoImage) * 31 + sideTwoText) * 31 + sideTwoBackgroundHash) * 31 + sideThreeImage) * 31 + sideThreeText) * 31 + sideThreeBackgroundHash) * 31 + sideFourImage) * 31 + sideFourText) * 31 + sideFourBackgroundHash) * 31 + adVisibleHash;
    }

    @Override
    public String toString() {
        // Backgrounds are printed through their own toString; the IDs are printed as raw ints.
        return "FiveButtonConfig(mainButtonImage=" + this.mainButtonImage + ", mainButtonText=" + this.mainButtonText + ", mainButtonBackground=" + this.mainButtonBackground + ", sideButtonOneImage=" + this.sideButtonOneImage + ", sideButtonOneText=" + this.sideButtonOneText + ", sideButtonOneBackground=" + this.sideButtonOneBackground + ", sideButtonTwoImage=" + this.sideButtonTwoImage + ", sideButtonTwoText=" + this.sideButtonTwoText + ", sideButtonTwoBackground=" + this.sideButtonTwoBackground + ", sideButtonThreeImage=" + this.sideButtonThreeImage + ", sideButtonThreeText=" + this.sideButtonThreeText + ", sideButtonThreeBackground=" + this.sideButtonThreeBackground + ", sideButtonFourImage=" + this.sideButtonFourImage + ", sideButtonFourText=" + this.sideButtonFourText + ", sideButtonFourBackground=" + this.sideButtonFourBackground + ", isSideButtonFourAdVisible=" + this.isSideButtonFourAdVisible + ')';
    }

    public static final class FiveButtonConfigCompanion {
        public FiveButtonConfigCompanion() {
        }

        public final FiveButtonConfig createDefault() {
            // Every image and text ID is 0, every background is GREEN and the flag is false.
            // Through FiveButtonResources, the zero IDs give null icons and texts, and the fourth
            // side button reports 8 for visibility.
            return new FiveButtonConfig(0, 0, ButtonBackground.GREEN, 0, 0, ButtonBackground.GREEN, 0, 0, ButtonBackground.GREEN, 0, 0, ButtonBackground.GREEN, 0, 0, ButtonBackground.GREEN, false);
        }

        /**
         * The marker is ignored; this overload only forwards to the no-argument constructor so the
         * static field can pass null.
         */
        public FiveButtonConfigCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
