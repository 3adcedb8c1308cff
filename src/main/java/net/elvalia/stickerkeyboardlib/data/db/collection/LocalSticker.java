/*
 * Holds one fetched sticker's URL and, once set, its file path; DataReliabilityChecker treats a
 * null path or absent file as missing for a downloaded collection.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection;

import java.util.Objects;

import net.elvalia.stickerkeyboardlib.data.Sticker;

/**
 * A sticker of a fetched collection: its URL, and once downloaded, the path of its file.
 */
public final class LocalSticker implements Sticker {

    private final String stickerUrl;
    /**
     * Mutable, unlike stickerUrl, so a path can be filled in after construction.
     */
    private String filePath;

    public LocalSticker(String stickerUrl, String filePath) {
        this.stickerUrl = stickerUrl;
        this.filePath = filePath;
    }

    public final String getStickerUrl() {
        return stickerUrl;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Both fields count, so the same URL with and without a path is unequal, and setFilePath
     * changes the hash of a sticker already held in a hashed set.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocalSticker)) {
            return false;
        }
        LocalSticker that = (LocalSticker) other;
        return Objects.equals(stickerUrl, that.stickerUrl) && Objects.equals(filePath, that.filePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stickerUrl, filePath);
    }

    @Override
    public String toString() {
        return "LocalSticker(stickerUrl=" + stickerUrl + ", filePath=" + filePath + ")";
    }
}
