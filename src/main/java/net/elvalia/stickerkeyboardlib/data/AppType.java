package net.elvalia.stickerkeyboardlib.data;

/**
 * The kinds of host app a collection or category can be offered to; typeName is what the remote data lists.
 */
public enum AppType {
    VIDEO("video"),
    PHOTO("photo");

    private final String typeName;

    AppType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return typeName;
    }
}
