/*
 * Merges a bundled asset FilterResponse with a remote one into a new response, running the same
 * merge in turn on filters, glitches, overlays and adjusts. For each category, asset models are
 * indexed by filter id and remote models are then walked in order. A matching id keeps the asset
 * object, which takes the remote display fields. The output follows remote order, with the matched
 * asset object standing in for its remote twin, and the unmatched asset models come after it in
 * asset order. Input models are changed in place and reused in the result.
 */
package app.filter.merge;

import com.app.json.repository.mapper.CombineMapper;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterResponse;
import com.elvalia.filterdatalib.zalvevex.model.FilterTypeContainer;
import com.elvalia.filterdatalib.zalvevex.model.Origin;
import com.elvalia.japperlib.data.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FilterResponseCombiner implements CombineMapper<FilterResponse, FilterResponse> {

    @Override
    public FilterResponse combine(FilterResponse assetResponse, FilterResponse remoteResponse, Status status) {
        // This is the output list for the filter category. The method repeats this block once per
        // category, so any change to the merge rules must be made in all four blocks.
        ArrayList filters = new ArrayList();
        // The map keeps insertion order, so leftover asset models stay in their asset order when
        // they are appended. A duplicate asset id keeps its first position but holds the later
        // model, so the earlier model is dropped.
        LinkedHashMap filterMap = new LinkedHashMap();
        // A null response or a null list adds nothing. If both responses are null, the result has
        // four empty lists.
        if (assetResponse!=null) {
            Iterable filterList = assetResponse.getFilterList();
            if (filterList!=null) {
                for (BaseFilterModel model: (Iterable<BaseFilterModel>) filterList) {
                    filterMap.put(model.getFilterId(), model);
                }
            }
        }
        if (remoteResponse!=null) {
            Iterable filterList = remoteResponse.getFilterList();
            if (filterList!=null) {
                for (BaseFilterModel model: (Iterable<BaseFilterModel>) filterList) {
                    // On a matching id, the asset object stays in the result, marked ASSET, and
                    // takes the remote colors, name, metadata and available type, even when those
                    // remote values are null.
                    if (filterMap.containsKey(model.getFilterId())) {
                        ((BaseFilterModel)filterMap.get(model.getFilterId())).setOrigin(Origin.ASSET);
                        ((BaseFilterModel)filterMap.get(model.getFilterId())).setFilterTypeContainer(FilterTypeContainer.FILTER);
                        ((BaseFilterModel)filterMap.get(model.getFilterId())).setFilterForegroundHex(model.getFilterForegroundHex());
                        ((BaseFilterModel)filterMap.get(model.getFilterId())).setFilterBackgroundHex(model.getFilterBackgroundHex());
                        ((BaseFilterModel)filterMap.get(model.getFilterId())).setFilterName(model.getFilterName());
                        ((BaseFilterModel)filterMap.get(model.getFilterId())).setFilterMetaData(model.getFilterMetaData());
                        ((BaseFilterModel)filterMap.get(model.getFilterId())).setAvailableType(model.getAvailableType());
                        // The preview URL is copied only when the remote one is non-empty, so the
                        // asset's own preview survives a remote entry with a null or empty URL.
                        CharSequence filterPreviewUrl = model.getFilterPreviewUrl();
                        if (!(filterPreviewUrl == null || filterPreviewUrl.length() == 0)) {
                            ((BaseFilterModel)filterMap.get(model.getFilterId())).setFilterPreviewUrl(model.getFilterPreviewUrl());
                        }
                        // The asset object takes the remote model's position in the output.
                        filters.add(filterMap.get(model.getFilterId()));
                        // Removing the entry means a repeated id later in the remote list no
                        // longer matches, so it is added as a separate REMOTE model.
                        filterMap.remove(model.getFilterId());
                    } else {
                        // With no asset twin, the remote model itself goes into the result, tagged
                        // REMOTE.
                        model.setOrigin(Origin.REMOTE);
                        model.setFilterTypeContainer(FilterTypeContainer.FILTER);
                        filters.add(model);
                    }
                }
            }
        }
        // Entries still in the map had no remote counterpart and follow all remote-ordered
        // entries. For example, asset [A, B, C] and remote [C, D] give [C (asset object with
        // remote fields), D (remote), A, B].
        for (Map.Entry entry: (Set<Map.Entry>) filterMap.entrySet()) {
            ((BaseFilterModel)entry.getValue()).setOrigin(Origin.ASSET);
            ((BaseFilterModel)entry.getValue()).setFilterTypeContainer(FilterTypeContainer.FILTER);
            filters.add(entry.getValue());
        }
        // Glitches go through the same merge, tagged with the GLITCH container type.
        ArrayList glitches = new ArrayList();
        LinkedHashMap glitchMap = new LinkedHashMap();
        if (assetResponse!=null) {
            Iterable glitchList = assetResponse.getGlitchList();
            if (glitchList!=null) {
                for (BaseFilterModel model: (Iterable<BaseFilterModel>) glitchList) {
                    glitchMap.put(model.getFilterId(), model);
                }
            }
        }
        if (remoteResponse!=null) {
            Iterable glitchList = remoteResponse.getGlitchList();
            if (glitchList!=null) {
                for (BaseFilterModel model: (Iterable<BaseFilterModel>) glitchList) {
                    // Glitch ids are matched only against the asset glitch list, so the same id
                    // under filters does not count as a match here.
                    if (glitchMap.containsKey(model.getFilterId())) {
                        ((BaseFilterModel)glitchMap.get(model.getFilterId())).setOrigin(Origin.ASSET);
                        ((BaseFilterModel)glitchMap.get(model.getFilterId())).setFilterTypeContainer(FilterTypeContainer.GLITCH);
                        ((BaseFilterModel)glitchMap.get(model.getFilterId())).setFilterForegroundHex(model.getFilterForegroundHex());
                        ((BaseFilterModel)glitchMap.get(model.getFilterId())).setFilterBackgroundHex(model.getFilterBackgroundHex());
                        ((BaseFilterModel)glitchMap.get(model.getFilterId())).setFilterName(model.getFilterName());
                        ((BaseFilterModel)glitchMap.get(model.getFilterId())).setFilterMetaData(model.getFilterMetaData());
                        ((BaseFilterModel)glitchMap.get(model.getFilterId())).setAvailableType(model.getAvailableType());
                        CharSequence filterPreviewUrl2 = model.getFilterPreviewUrl();
                        if (!(filterPreviewUrl2 == null || filterPreviewUrl2.length() == 0)) {
                            ((BaseFilterModel)glitchMap.get(model.getFilterId())).setFilterPreviewUrl(model.getFilterPreviewUrl());
                        }
                        glitches.add(glitchMap.get(model.getFilterId()));
                        // Removal ensures each asset glitch appears once, either at its remote
                        // position or in the trailing leftovers.
                        glitchMap.remove(model.getFilterId());
                    } else {
                        model.setOrigin(Origin.REMOTE);
                        model.setFilterTypeContainer(FilterTypeContainer.GLITCH);
                        glitches.add(model);
                    }
                }
            }
        }
        // Unmatched asset glitches are appended after the remote-ordered glitches, still marked
        // ASSET.
        for (Map.Entry entry2: (Set<Map.Entry>) glitchMap.entrySet()) {
            ((BaseFilterModel)entry2.getValue()).setOrigin(Origin.ASSET);
            ((BaseFilterModel)entry2.getValue()).setFilterTypeContainer(FilterTypeContainer.GLITCH);
            glitches.add(entry2.getValue());
        }
        // Overlays go through the same merge, tagged with the OVERLAY container type.
        ArrayList overlays = new ArrayList();
        LinkedHashMap overlayMap = new LinkedHashMap();
        if (assetResponse!=null) {
            Iterable overlayList = assetResponse.getOverlayList();
            if (overlayList!=null) {
                for (BaseFilterModel model: (Iterable<BaseFilterModel>) overlayList) {
                    overlayMap.put(model.getFilterId(), model);
                }
            }
        }
        if (remoteResponse!=null) {
            Iterable overlayList = remoteResponse.getOverlayList();
            if (overlayList!=null) {
                for (BaseFilterModel model: (Iterable<BaseFilterModel>) overlayList) {
                    if (overlayMap.containsKey(model.getFilterId())) {
                        ((BaseFilterModel)overlayMap.get(model.getFilterId())).setOrigin(Origin.ASSET);
                        ((BaseFilterModel)overlayMap.get(model.getFilterId())).setFilterTypeContainer(FilterTypeContainer.OVERLAY);
                        ((BaseFilterModel)overlayMap.get(model.getFilterId())).setFilterForegroundHex(model.getFilterForegroundHex());
                        ((BaseFilterModel)overlayMap.get(model.getFilterId())).setFilterBackgroundHex(model.getFilterBackgroundHex());
                        ((BaseFilterModel)overlayMap.get(model.getFilterId())).setFilterName(model.getFilterName());
                        ((BaseFilterModel)overlayMap.get(model.getFilterId())).setFilterMetaData(model.getFilterMetaData());
                        ((BaseFilterModel)overlayMap.get(model.getFilterId())).setAvailableType(model.getAvailableType());
                        CharSequence filterPreviewUrl3 = model.getFilterPreviewUrl();
                        // Only a non-empty remote preview URL replaces the asset overlay's
                        // preview.
                        if (!(filterPreviewUrl3 == null || filterPreviewUrl3.length() == 0)) {
                            ((BaseFilterModel)overlayMap.get(model.getFilterId())).setFilterPreviewUrl(model.getFilterPreviewUrl());
                        }
                        overlays.add(overlayMap.get(model.getFilterId()));
                        // Dropping the matched asset overlay keeps it out of the leftover pass
                        // below.
                        overlayMap.remove(model.getFilterId());
                    } else {
                        model.setOrigin(Origin.REMOTE);
                        model.setFilterTypeContainer(FilterTypeContainer.OVERLAY);
                        overlays.add(model);
                    }
                }
            }
        }
        // Asset-only overlays come last, in the order the asset list gave them.
        for (Map.Entry entry3: (Set<Map.Entry>) overlayMap.entrySet()) {
            ((BaseFilterModel)entry3.getValue()).setOrigin(Origin.ASSET);
            ((BaseFilterModel)entry3.getValue()).setFilterTypeContainer(FilterTypeContainer.OVERLAY);
            overlays.add(entry3.getValue());
        }
        // Adjusts go through the same merge, tagged with the ADJUST container type.
        ArrayList adjusts = new ArrayList();
        LinkedHashMap adjustMap = new LinkedHashMap();
        if (assetResponse!=null) {
            Iterable adjustList = assetResponse.getAdjustList();
            if (adjustList!=null) {
                for (BaseFilterModel model: (Iterable<BaseFilterModel>) adjustList) {
                    adjustMap.put(model.getFilterId(), model);
                }
            }
        }
        if (remoteResponse!=null) {
            Iterable adjustList = remoteResponse.getAdjustList();
            if (adjustList!=null) {
                for (BaseFilterModel model: (Iterable<BaseFilterModel>) adjustList) {
                    if (adjustMap.containsKey(model.getFilterId())) {
                        ((BaseFilterModel)adjustMap.get(model.getFilterId())).setOrigin(Origin.ASSET);
                        ((BaseFilterModel)adjustMap.get(model.getFilterId())).setFilterTypeContainer(FilterTypeContainer.ADJUST);
                        ((BaseFilterModel)adjustMap.get(model.getFilterId())).setFilterForegroundHex(model.getFilterForegroundHex());
                        ((BaseFilterModel)adjustMap.get(model.getFilterId())).setFilterBackgroundHex(model.getFilterBackgroundHex());
                        ((BaseFilterModel)adjustMap.get(model.getFilterId())).setFilterName(model.getFilterName());
                        ((BaseFilterModel)adjustMap.get(model.getFilterId())).setFilterMetaData(model.getFilterMetaData());
                        ((BaseFilterModel)adjustMap.get(model.getFilterId())).setAvailableType(model.getAvailableType());
                        CharSequence filterPreviewUrl4 = model.getFilterPreviewUrl();
                        if (!(filterPreviewUrl4 == null || filterPreviewUrl4.length() == 0)) {
                            ((BaseFilterModel)adjustMap.get(model.getFilterId())).setFilterPreviewUrl(model.getFilterPreviewUrl());
                        }
                        adjusts.add(adjustMap.get(model.getFilterId()));
                        // After this removal, a second remote adjust with the same id becomes a
                        // separate REMOTE entry.
                        adjustMap.remove(model.getFilterId());
                    } else {
                        model.setOrigin(Origin.REMOTE);
                        model.setFilterTypeContainer(FilterTypeContainer.ADJUST);
                        adjusts.add(model);
                    }
                }
            }
        }
        // Asset-only adjusts come last, marked ASSET.
        for (Map.Entry entry4: (Set<Map.Entry>) adjustMap.entrySet()) {
            ((BaseFilterModel)entry4.getValue()).setOrigin(Origin.ASSET);
            ((BaseFilterModel)entry4.getValue()).setFilterTypeContainer(FilterTypeContainer.ADJUST);
            adjusts.add(entry4.getValue());
        }
        // The four lists go to the constructor in filter, glitch, overlay, adjust order. Each list
        // may be empty but is never null.
        return new FilterResponse(filters, glitches, overlays, adjusts);
    }
}
