/*
 * Looks up an integer id from DrawableIds for an adjust filter name. The table holds eleven fixed
 * names and is built once for each instance. A name must match a key exactly, with the same case;
 * any other name gets the brightness id.
 */
package adjust.filter.viewmodel;

import androidx.annotation.NonNull;

import app.filter.state.DrawableIds;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class AdjustIconMap {
  public final HashMap<String, Integer> iconMap;

  public AdjustIconMap() {
    // The Kotlin map is copied into a HashMap. Its keys are the exact names callers must pass, for
    // example "WhiteBalance" written with no space.
    iconMap = new HashMap<String, Integer>((Map<? extends String, ? extends Integer>) MapsKt.mapOf(
        TuplesKt.to("Brightness", DrawableIds.ic_brightness),
        TuplesKt.to("Contrast", DrawableIds.ic_tonality_24px),
        TuplesKt.to("Warmth", DrawableIds.ic_warmth),
        TuplesKt.to("Exposure", DrawableIds.ic_exposure_24px),
        TuplesKt.to("WhiteBalance", DrawableIds.ic_wb_auto_24px),
        TuplesKt.to("Saturation", DrawableIds.ic_opacity_24px),
        TuplesKt.to("Highlight", DrawableIds.ic_highlight),
        TuplesKt.to("Shadow", DrawableIds.ic_shadow),
        TuplesKt.to("Hue", DrawableIds.ic_filter_hue_24px),
        TuplesKt.to("Vignette", DrawableIds.ic_vignette_24px),
        TuplesKt.to("Sharpen", DrawableIds.ic_details_24px)));
  }

  public final int getIconRes(@NonNull String adjustFilterName) {
    Intrinsics.checkParameterIsNotNull(adjustFilterName, "adjustFilterName");

    int iconRes;

    // Checking containsKey before get keeps the unboxing from ever seeing a missing entry. For
    // example, "Blur" is not a key, so it falls through to ic_brightness.
    if (iconMap.containsKey(adjustFilterName)) {
      iconRes = ((Number) iconMap.get(adjustFilterName)).intValue();
    } else {
      iconRes = DrawableIds.ic_brightness;
    }

    return iconRes;
  }
}
