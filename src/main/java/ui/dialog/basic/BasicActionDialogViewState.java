/*
 * Turns an optional dialog config into the strings, colors and visibilities a basic action dialog
 * binds to, falling back to a default whenever the config or one of its fields is null. Text
 * getters resolve string resources through the given Context, and the text-color getters return
 * resolved color ints. The button-color getters return color resource ids that the caller must
 * resolve. Equality and hashing depend only on the wrapped config.
 */
package ui.dialog.basic;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.dialog.R;

import com.elvalia.dialogslib.basic.BasicActionDialogConfig;

import java.util.Objects;

public final class BasicActionDialogViewState {

    /**
     * May be null; each getter then returns its default, such as empty text, a hidden message or
     * white text.
     */
    public final BasicActionDialogConfig basicActionDialogConfig;

    public BasicActionDialogViewState(BasicActionDialogConfig basicActionDialogConfig) {
        this.basicActionDialogConfig = basicActionDialogConfig;
    }

    /**
     * Returns empty text in the same cases where getMessageVisibility hides the message: a null
     * config or a null description.
     */
    public final String getMessageText(Context context) {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        if (config != null) {
            Integer description = config.getDescription();
            if (description != null) {
                String text = context.getString(description);
                if (text != null) {
                    return text;
                }
            }
        }
        return "";
    }

    public final int getMessageVisibility() {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        // A null config or a null description gives GONE; any other value gives VISIBLE.
        return (config != null ? config.getDescription() : null) == null ? View.GONE : View.VISIBLE;
    }

    public final String getPrimaryButtonText(Context context) {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        // Only a null config falls back to empty text; the resource id itself is passed straight
        // to getString.
        return config != null ? context.getString(config.getPrimaryButtonText()) : "";
    }

    /**
     * Returns a color resource id, not a resolved color, so it suits a colorRes parameter such as
     * the one setRoundedBackground takes.
     */
    public final int getPrimaryButtonColor() {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        if (config != null) {
            Integer color = config.getPrimaryButtonBackgroundColor();
            if (color != null) {
                return color;
            }
        }
        return R.color.colorActionPrimaryDefault;
    }

    public final int getPrimaryButtonTextColor(Context context) {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        Integer color;
        int colorRes;
        // The assignment inside the condition reads the text color once. A null config or a null
        // value falls back to white, and the chosen resource is then resolved to a color int.
        if (config != null && (color = config.getPrimaryButtonTextColor()) != null) {
            colorRes = color;
        } else {
            colorRes = R.color.colorWhite;
        }
        return ContextCompat.getColor(context, colorRes);
    }

    public final int getDefaultMargin() {
        // Always zero; nothing in the config affects it.
        return 0;
    }

    public final String getSecondaryButtonText(Context context) {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        // A resource id of 0 counts as no secondary button, the same rule
        // getSecondaryButtonVisibility uses. For example, a config with id 0 gives empty text and
        // a GONE button.
        if (config != null && config.getSecondaryButtonText() != null
                && config.getSecondaryButtonText() != 0) {
            String text = context.getString(config.getSecondaryButtonText());
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    public final int getSecondaryButtonColor() {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        if (config != null) {
            Integer color = config.getSecondaryButtonBackgroundColor();
            if (color != null) {
                return color;
            }
        }
        // Falls back to a transparent-white resource id, which the caller resolves, as with the
        // primary color.
        return R.color.colorWhiteTransparent;
    }

    public final int getSecondaryButtonTextColor(Context context) {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        Integer color;
        int colorRes;
        if (config != null && (color = config.getSecondaryButtonTextColor()) != null) {
            colorRes = color;
        } else {
            colorRes = R.color.colorWhite;
        }
        return ContextCompat.getColor(context, colorRes);
    }

    public final int getSecondaryButtonVisibility() {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        Integer text = config != null ? config.getSecondaryButtonText() : null;
        // Example: a null config or an id of 0 gives GONE; any other id gives VISIBLE.
        return text != null && text.intValue() != 0 ? View.VISIBLE : View.GONE;
    }

    public final String getTitleText(Context context) {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        return config != null ? context.getString(config.getTitle()) : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BasicActionDialogViewState) {
                BasicActionDialogViewState other = (BasicActionDialogViewState) o;
                // Two states are equal when their configs are equal, which includes both configs
                // being null.
                if (Objects.equals(basicActionDialogConfig, other.basicActionDialogConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BasicActionDialogConfig config = this.basicActionDialogConfig;
        // Matches equals: the config's hash, or 0 for a null config.
        return config != null ? config.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DialogBasicActionViewState(basicActionDialogConfig=" + basicActionDialogConfig + ")";
    }

}
