/*
 * Pairs the segmentation type a drip controller starts with and the tab configuration it may
 * offer, as an immutable value whose equality covers both fields.
 */
package app.drip;

import com.elvalia.imagedriplib.DripSegmentationTabConfig;
import com.elvalia.imagedriplib.DripSegmentationType;

import java.util.Objects;

public final class DripControllerInitialViewState {

    public final DripSegmentationType dripSegmentationType;
    public final DripSegmentationTabConfig tabConfig;

    public DripControllerInitialViewState(DripSegmentationType dripSegmentationType,
                                          DripSegmentationTabConfig tabConfig) {
        this.dripSegmentationType = dripSegmentationType;
        this.tabConfig = tabConfig;
    }

    public final DripSegmentationType getDripSegmentationType() {
        return dripSegmentationType;
    }

    /**
     * Requires a non-null tabConfig, since the call is made on it directly. Membership is tested
     * against the configured tab list, independent of the stored starting type.
     */
    public final boolean hasSegmentationType(DripSegmentationType dripSegmentationType) {
        return tabConfig.getTabList().contains(dripSegmentationType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DripControllerInitialViewState) {
            DripControllerInitialViewState other = (DripControllerInitialViewState) o;
            return Objects.equals(dripSegmentationType, other.dripSegmentationType)
                    && Objects.equals(tabConfig, other.tabConfig);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as first * 31 + second, with null counting as 0, so states
        // that equals treats as equal always hash alike.
        int result = (dripSegmentationType != null ? dripSegmentationType.hashCode() : 0) * 31;
        return result + (tabConfig != null ? tabConfig.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DripControllerInitialViewState(dripSegmentationType=" + dripSegmentationType + ", tabConfig=" + tabConfig + ")";
    }
}
