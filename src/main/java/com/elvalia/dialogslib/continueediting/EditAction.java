package com.elvalia.dialogslib.continueediting;

/**
 * The follow-up tools an editor can hand back. The constants are passed between activities as their
 * ordinals ("editAction", "selectedMode"), so their order is part of that contract.
 */
public enum EditAction {
    BLUR,
    BACKGROUND,
    SQUARE,
    FX,
    CROP,
    STICKER,
    TEXT,
    SCRAPBOOK,
    CONTRAST,
    BRIGHTNESS,
    MIRROR,
    SHAPE,
    SKETCH,
    DOUBLE_EXPOSURE,
    MAGIC,
    SEGMENT,
    PIP
}
