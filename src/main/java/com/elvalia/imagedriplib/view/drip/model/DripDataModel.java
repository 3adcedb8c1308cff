/*
 * Pairs a drip item with the origin it came from. The companion's empty() combines DripItem's
 * empty value with Origin.NONE, and isEmpty() asks only the drip item.
 */
package com.elvalia.imagedriplib.view.drip.model;

import com.elvalia.imagedriplib.view.drip.zalvevex.DripItem;
import com.elvalia.imagedriplib.view.main.model.Origin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DripDataModel {

  public static final Companion Companion = new Companion(null);

  private final DripItem drip;
  private final Origin origin;

  public DripDataModel(DripItem drip, Origin origin) {
    this.drip = drip;
    this.origin = origin;
  }

  public DripItem getDrip() {
    return drip;
  }

  public Origin getOrigin() {
    return origin;
  }

  /**
   * The origin is not consulted here, so a model whose origin is not NONE still counts as empty
   * when its drip is.
   */
  public boolean isEmpty() {
    return drip.isEmpty();
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final DripDataModel empty() {
      return new DripDataModel(DripItem.Companion.empty(), Origin.NONE);
    }
  }
}
