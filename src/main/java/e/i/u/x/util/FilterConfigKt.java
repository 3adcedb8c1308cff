/*
 * Turns filter deep-link data into a preset filter config. The filter, glitch and overlay ids each
 * become a PresetFilter when present.
 */
package e.i.u.x.util;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.imagefilterlib.PresetFilter;
import com.elvalia.imagefilterlib.PresetFilterConfig;

public final class FilterConfigKt {

    public static final PresetFilterConfig toFilterConfig(DeepLinkResult.FilterDeepLinkData $this$toFilterConfig) {
        String filterId = $this$toFilterConfig.getFilterId();
        // A null id gives a null preset, not a PresetFilter that holds a null id.
        PresetFilter filterPreset = filterId != null ? new PresetFilter(filterId, null, 2, null):null;
        String glitchId = $this$toFilterConfig.getGlitchId();
        PresetFilter glitchPreset = glitchId != null ? new PresetFilter(glitchId, null, 2, null):null;
        String overlayId = $this$toFilterConfig.getOverlayId();
        PresetFilter overlayPreset = overlayId != null ? new PresetFilter(overlayId, null, 2, null):null;
        // The ids fill the first three config slots in filter, glitch, overlay order. When all ids
        // are null, the config holds three null presets.
        return new PresetFilterConfig(filterPreset, glitchPreset, overlayPreset, null, 8, null);
    }
}
