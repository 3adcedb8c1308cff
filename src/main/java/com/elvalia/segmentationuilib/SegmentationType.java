package com.elvalia.segmentationuilib;

/**
 * Each isX helper is a plain identity check against one constant.
 */
public enum SegmentationType {
  SPIRAL,
  BACKGROUND,
  MOTION,
  BLUR,
  OUTLINE;

  public final boolean isSpiral() {
    return this == SPIRAL;
  }

  public final boolean isBackground() {
    return this == BACKGROUND;
  }

  public final boolean isMotion() {
    return this == MOTION;
  }

  public final boolean isBlur() {
    return this == BLUR;
  }

  public final boolean isOutline() {
    return this == OUTLINE;
  }

  /**
   * Every tab draws the cut-out subject, so each one waits for the person mask.
   */
  public final boolean requiresMask() {
    return true;
  }

  public final boolean requiresSegmentation() {
    return requiresMask();
  }

  private SegmentationType() {
  }
}
