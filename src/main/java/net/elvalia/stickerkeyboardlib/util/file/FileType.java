package net.elvalia.stickerkeyboardlib.util.file;

/**
 * The sticker file formats the keyboard can place.
 */
public enum FileType {
    PNG("png"),
    WEBP("webp"),
    GIF("gif");

    private final String typeName;

    FileType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return typeName;
    }
}
