/*
 * Holds a ButtonConfig, a BottomButtonConfig and a Mode in final fields, with value-style equals,
 * hashCode and toString over those three. ButtonConfig overrides nothing, so two configs are equal
 * only when they share the same ButtonConfig instance and their other two fields are equal.
 */
package app.drawable;

import com.elvalia.homepagelib.Mode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import buttons.config.BottomButtonConfig;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageConfig {

    @NotNull
    public final ButtonConfig buttonConfig;

    @NotNull
    public final BottomButtonConfig bottomButtonConfig;

    @NotNull
    public final Mode mode;

    @NotNull
    public final BottomButtonConfig getBottomButtonConfig() {
        return this.bottomButtonConfig;
    }

    @NotNull
    public final ButtonConfig getButtonConfig() {
        return this.buttonConfig;
    }


    @NotNull
    public final Mode getMode() {
        return this.mode;
    }

    public HomePageConfig(@NotNull ButtonConfig buttonConfig, @NotNull BottomButtonConfig bottomButtonConfig, @NotNull Mode mode) {
        this.buttonConfig = buttonConfig;
        this.bottomButtonConfig = bottomButtonConfig;
        this.mode = mode;
    }

    @NotNull
    @Override
    public String toString() {
        return "HomePageConfig(buttonConfig=" + this.buttonConfig + ", bottomButtonConfig=" + this.bottomButtonConfig + ", mode=" + this.mode + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: result = 961*h(buttonConfig) +
        // 31*h(bottomButtonConfig) + h(mode), with 0 for a null field.
        int result = 0;

        ButtonConfig variableHashCodeConfig = this.buttonConfig;
        result = result * 31 + (variableHashCodeConfig != null ? variableHashCodeConfig.hashCode() : 0);
        BottomButtonConfig variableHashCode = this.bottomButtonConfig;
        result = result * 31 + (variableHashCode != null ? variableHashCode.hashCode() : 0);
        Mode variableHashCodeMode = this.mode;
        result = result * 31 + (variableHashCodeMode != null ? variableHashCodeMode.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        // The same reference returns true at once; null or any other type returns false.
        if (this != obj) {
            if (obj instanceof HomePageConfig) {
                HomePageConfig o = (HomePageConfig) obj;
                // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal.
                if (Intrinsics.areEqual(this.buttonConfig, o.buttonConfig) && Intrinsics.areEqual(this.bottomButtonConfig, o.bottomButtonConfig) && Intrinsics.areEqual(this.mode, o.mode)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }
}
