package com.elvalia.segmentationuilib.saver;

/**
 * File type of a saved result and the file name extension that goes with it.
 */
public enum ImageFileExtension {
  PNG(".png"),
  JPG(".jpg");

  private final String extension;

  private ImageFileExtension(String extension) {
    this.extension = extension;
  }

  public final String getExtension() {
    return this.extension;
  }
}
