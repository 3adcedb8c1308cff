/*
 * Holds the pro sheet's texts in a Serializable value that can be carried in a Bundle or Intent.
 */
package com.elvalia.dialogslib.pro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the pro sheet shows: a title, the list of pro items and the texts of its two buttons.
 */
public final class ProDialogConfig implements Serializable {
    public final String title;
    public final ArrayList<String> proItems;
    public final String primaryButtonText;
    public final String secondaryButtonText;

    public ProDialogConfig(String title, List<String> proItems, String primaryButtonText, String secondaryButtonText) {
        this.title = title;
        // Copied into an ArrayList, which is Serializable, so later changes to the caller's list
        // do not show here; getProItems hands out this copy itself, and a null list throws.
        this.proItems = new ArrayList<>(proItems);
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getProItems() {
        return proItems;
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }
}
