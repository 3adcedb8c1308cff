/*
 * Maps the same eleven adjust filter names as AdjustIconMap to ids from EffectResources instead of
 * DrawableIds. A lookup needs an exact, case-sensitive match, and any unknown name gets
 * effect_lib_brightness.
 */
package adjust.filter.viewmodel;

import androidx.annotation.NonNull;

import app.filter.state.EffectResources;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class EffectIconMap {
  public final HashMap<String, Integer> iconMap;

  public EffectIconMap() {
    // The Kotlin map is copied into a HashMap. Several keys point to ids whose names differ from
    // the key, such as "Vignette" mapping to hdr_fx_vignette.
    iconMap = new HashMap<String, Integer>((Map<? extends String, ? extends Integer>) MapsKt.mapOf(
        TuplesKt.to("Brightness", EffectResources.effect_lib_brightness),
        TuplesKt.to("Contrast", EffectResources.effect_lib_contrast),
        TuplesKt.to("Warmth", EffectResources.effect_lib_warmth),
        TuplesKt.to("Exposure", EffectResources.adjust_exposure),
        TuplesKt.to("WhiteBalance", EffectResources.adjust_white_balance),
        TuplesKt.to("Saturation", EffectResources.effect_lib_saturation),
        TuplesKt.to("Highlight", EffectResources.effect_lib_highlight),
        TuplesKt.to("Shadow", EffectResources.effect_lib_shadows),
        TuplesKt.to("Hue", EffectResources.hue),
        TuplesKt.to("Vignette", EffectResources.hdr_fx_vignette),
        TuplesKt.to("Sharpen", EffectResources.effect_lib_sharpen)));
  }

  public final int getIconRes(@NonNull String adjustFilterName) {
    Intrinsics.checkParameterIsNotNull(adjustFilterName, "adjustFilterName");

    int iconRes;

    // Checking the key first keeps the unboxing from seeing a missing entry. For example, "Blur"
    // returns effect_lib_brightness.
    if (iconMap.containsKey(adjustFilterName)) {
      iconRes = ((Number) iconMap.get(adjustFilterName)).intValue();
    } else {
      iconRes = EffectResources.effect_lib_brightness;
    }

    return iconRes;
  }
}
