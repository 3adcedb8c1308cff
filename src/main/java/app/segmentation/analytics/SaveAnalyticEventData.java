/*
 * Immutable value holder for the settings captured at save time: two string ids and five int
 * levels. AnalyticsLogger.logSaveEvent reads it through the getters and emits one event per field.
 * equals, hashCode and toString all cover the same seven fields, so two instances built from the
 * same arguments compare equal and hash the same.
 */
package app.segmentation.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAnalyticEventData {
    public final String spiralId;
    public final String backgroundId;
    public final int motionDensity;
    public final int motionAlpha;
    public final int blurLevel;
    public final int spiralSaturation;
    public final int backgroundSaturation;

    /**
     * Both ids must be non-null, and Intrinsics throws on null. The five ints are stored as given
     * with no range check. The parameter order, with density and alpha before blur, differs from
     * the event order in logSaveEvent.
     */
    public SaveAnalyticEventData(String spiralId, String backgroundId, int motionDensity, int motionAlpha, int blurLevel, int spiralSaturation, int backgroundSaturation) {
        Intrinsics.checkNotNullParameter(spiralId, "spiralId");
        Intrinsics.checkNotNullParameter(backgroundId, "backgroundId");
        this.spiralId = spiralId;
        this.backgroundId = backgroundId;
        this.motionDensity = motionDensity;
        this.motionAlpha = motionAlpha;
        this.blurLevel = blurLevel;
        this.spiralSaturation = spiralSaturation;
        this.backgroundSaturation = backgroundSaturation;
    }

    public final String getBackgroundId() {
        return this.backgroundId;
    }

    public final int getBackgroundSaturation() {
        return this.backgroundSaturation;
    }

    public final int getBlurLevel() {
        return this.blurLevel;
    }

    public final int getMotionAlpha() {
        return this.motionAlpha;
    }

    public final int getMotionDensity() {
        return this.motionDensity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SaveAnalyticEventData) {
            SaveAnalyticEventData saveAnalyticEventData = (SaveAnalyticEventData) obj;
            // All seven fields must match. The ids are compared through Intrinsics.areEqual and the ints with
            // ==.
            if (Intrinsics.areEqual(this.spiralId, saveAnalyticEventData.spiralId) && Intrinsics.areEqual(this.backgroundId, saveAnalyticEventData.backgroundId) && this.motionDensity == saveAnalyticEventData.motionDensity && this.motionAlpha == saveAnalyticEventData.motionAlpha && this.blurLevel == saveAnalyticEventData.blurLevel && this.spiralSaturation == saveAnalyticEventData.spiralSaturation && this.backgroundSaturation == saveAnalyticEventData.backgroundSaturation) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final String getSpiralId() {
        return this.spiralId;
    }

    public final int getSpiralSaturation() {
        return this.spiralSaturation;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, giving h(spiralId)*31^6 +
     * h(backgroundId)*31^5 + motionDensity*31^4 + motionAlpha*31^3 + blurLevel*31^2 +
     * spiralSaturation*31 + backgroundSaturation. Int overflow wraps silently. Raising only
     * blurLevel by 1 raises the result by 961.
     */
    public int hashCode() {
        String spiral = this.spiralId;
        int hashCode = (spiral != null ? spiral.hashCode() : 0) * 31;
        String background = this.backgroundId;
        return ((((((((((hashCode + (background != null ? background.hashCode() : 0)) * 31) + this.motionDensity) * 31) + this.motionAlpha) * 31) + this.blurLevel) * 31) + this.spiralSaturation) * 31) + this.backgroundSaturation;
    }

    /**
     * Lists all seven fields in declaration order, with the ints in decimal.
     */
    public String toString() {
        return "SaveAnalyticEventData(spiralId=" + this.spiralId + ", backgroundId=" + this.backgroundId + ", motionDensity=" + this.motionDensity + ", motionAlpha=" + this.motionAlpha + ", blurLevel=" + this.blurLevel + ", spiralSaturation=" + this.spiralSaturation + ", backgroundSaturation=" + this.backgroundSaturation + ")";
    }
}
