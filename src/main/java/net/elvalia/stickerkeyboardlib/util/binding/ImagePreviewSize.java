/*
 * Maps a numeric level to a preview size; each size holds a DimenIds value for the sticker
 * dimension, and Companion.fromLevel picks the size.
 */
package net.elvalia.stickerkeyboardlib.util.binding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.drawable2.DimenIds;

public enum ImagePreviewSize {
  SMALL(DimenIds.size_image_small),
  MEDIUM(DimenIds.size_image_medium),
  LARGE(DimenIds.size_image_large),
  /**
   * ORIGINAL shares LARGE's dimension value.
   */
  ORIGINAL(DimenIds.size_image_large);

  public static final Companion Companion = new Companion(null);
  private final int stickerSize;

  ImagePreviewSize(int i) {
    this.stickerSize = i;
  }

  public final int getStickerSize() {
    return this.stickerSize;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ImagePreviewSize fromLevel(int i) {
      // Tested from the top: a level of 6 or more gives SMALL, 3 to 5 gives MEDIUM, 0 to 2 gives
      // LARGE and any negative level gives ORIGINAL.
      return i > 5 ? ImagePreviewSize.SMALL : i > 2 ? ImagePreviewSize.MEDIUM : i >= 0 ? ImagePreviewSize.LARGE : ImagePreviewSize.ORIGINAL;
    }
  }
}
