package net.elvalia.stickerkeyboardlib.data;

/**
 * One sticker of a collection: a bundled drawable (AssetSticker) or a downloaded file (LocalSticker).
 */
public interface Sticker {
}
