/*
 * Describes one outline applied to a path: the path's string id, an OutlineDataChangeType and the
 * OutlineDrawControlData variant with its draw settings. All three are required non-null. Equality
 * and hashing are by value across all three fields. OutlineItemViewState wraps an instance of this
 * class and reads the draw-control data to choose a background and icon.
 */
package outline.data;

import com.elvalia.segmentationuilib.views.outline.data.OutlineDataChangeType;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineViewData {

    public final String pathId;
    public final OutlineDataChangeType outlineDataChangeType;
    /**
     * May hold any subclass, including OutlineNoneDrawControlData.NONE.
     */
    public final OutlineDrawControlData outlineDrawControlData;

    public final OutlineDrawControlData getOutlineDrawControlData() {
        return this.outlineDrawControlData;
    }

    public final String getPathId() {
        return this.pathId;
    }

    public OutlineViewData(String pathId, OutlineDataChangeType outlineDataChangeType, OutlineDrawControlData outlineDrawControlData) {
        Intrinsics.checkNotNullParameter(pathId, "pathId");
        Intrinsics.checkNotNullParameter(outlineDataChangeType, "outlineDataChangeType");
        Intrinsics.checkNotNullParameter(outlineDrawControlData, "outlineDrawControlData");
        this.pathId = pathId;
        this.outlineDataChangeType = outlineDataChangeType;
        this.outlineDrawControlData = outlineDrawControlData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutlineViewData) {
                OutlineViewData outlineViewData = (OutlineViewData) obj;
                // Two instances with the same path and change type but different draw settings are
                // not equal.
                if (Intrinsics.areEqual(this.pathId, outlineViewData.pathId) && Intrinsics.areEqual(this.outlineDataChangeType, outlineViewData.outlineDataChangeType) && Intrinsics.areEqual(this.outlineDrawControlData, outlineViewData.outlineDrawControlData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.pathId;
        int i = 0;
        // Hash is (hash(pathId)*31 + hash(changeType))*31 + hash(controlData). The null branches
        // are unreachable through the constructor.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        OutlineDataChangeType changeType = this.outlineDataChangeType;
        int hashCodeWithType = (hashCode + (changeType != null ? changeType.hashCode() : 0)) * 31;
        OutlineDrawControlData controlData = this.outlineDrawControlData;
        if (controlData != null) {
            i = controlData.hashCode();
        }
        // For an OutlineNoneDrawControlData, which does not override hashCode, this part is the
        // identity hash.
        return hashCodeWithType + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutlineViewData(pathId=");
        sb.append(this.pathId);
        sb.append(", outlineDataChangeType=");
        sb.append(this.outlineDataChangeType);
        sb.append(", outlineDrawControlData=");
        sb.append(this.outlineDrawControlData);
        sb.append(")");
        return sb.toString();
    }
}
