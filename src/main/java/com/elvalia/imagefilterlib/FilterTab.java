/*
 * Lists the four editor tabs, each carrying a string resource id for its label, which
 * getTabNameResource returns.
 */
package com.elvalia.imagefilterlib;

import app.filter.state.EffectResources;

public enum FilterTab {
  OVERLAY(EffectResources.hdr_fx_overlay),
  FILTER(EffectResources.collage_lib_footer_button_filter),
  GLITCH(EffectResources.sketch_lib_tab_item_glitch),
  ADJUST(EffectResources.color_splash_coach_adjustment);

  private final int tabNameResource;

  FilterTab(int resId) {
    this.tabNameResource = resId;
  }

  public final int getTabNameResource() {
    return tabNameResource;
  }
}
