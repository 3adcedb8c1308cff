/*
 * Converts a deep-link segmentation type to the segmentation UI library type with the same name,
 * one to one.
 */
package app.ui.util2;

import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType;
import com.elvalia.segmentationuilib.SegmentationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkSegmentationTypeKt {
    public static final SegmentationType toSegmentationType(DeepLinkSegmentationType deepLinkType) {
        // A null argument is rejected here.
        Intrinsics.checkNotNullParameter(deepLinkType, "$this$toSegmentationType");
        switch (deepLinkType) {
            case BACKGROUND:
                return SegmentationType.BACKGROUND;
            case SPIRAL:
                return SegmentationType.SPIRAL;
            case MOTION:
                return SegmentationType.MOTION;
            case BLUR:
                return SegmentationType.BLUR;
            case OUTLINE:
                return SegmentationType.OUTLINE;
            default:
                // Reached only by a constant with no case above, so a new deep-link type needs a
                // case added.
                throw new NoWhenBranchMatchedException();
        }
    }
}
