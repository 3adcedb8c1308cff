package com.elvalia.photoactivity;

/**
 * A photo picked from the device's images (id is its MediaStore id) or taken with the camera (id -1).
 */
public class SelectedPhoto {
    public final long id;
    public final String path;
    public final int orientation;

    public SelectedPhoto(long id, String path, int orientation) {
        this.id = id;
        this.path = path;
        this.orientation = orientation;
    }
}
