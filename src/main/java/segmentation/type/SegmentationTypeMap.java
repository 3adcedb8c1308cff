/*
 * Builds six identical lookup tables that turn a SegmentationType constant into a fixed small
 * number, all filled once in the static initialiser. Each table is indexed by ordinal(), so the
 * numbers stay tied to the four named constants even if the enum's declaration order changes.
 */
package segmentation.type;

import com.elvalia.segmentationuilib.SegmentationType;

public final class SegmentationTypeMap {
    /**
     * Sized to the enum's constant count at class load; a constant not assigned below reads as 0.
     */
    public static final int[] $SwitchMap$com$elvalia$segmentationuilib$SegmentationType = new int[SegmentationType.values().length];
    public static final int[] $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$;
    public static final int[] $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$;
    public static final int[] $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$;
    public static final int[] $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$;
    public static final int[] $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$$;

    static {
        // Whatever SPIRAL's ordinal is, that slot receives 1. The same pattern gives BACKGROUND 2,
        // MOTION 3 and BLUR 4.
        SegmentationType spiral = SegmentationType.SPIRAL;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType[spiral.ordinal()] = 1;
        SegmentationType background = SegmentationType.BACKGROUND;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType[background.ordinal()] = 2;
        SegmentationType motion = SegmentationType.MOTION;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType[motion.ordinal()] = 3;
        SegmentationType blur = SegmentationType.BLUR;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType[blur.ordinal()] = 4;
        // The remaining tables repeat the same four assignments, so every table gives the same
        // number for a constant; for example, each returns 3 for MOTION.
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$ = new int[SegmentationType.values().length];
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$[spiral.ordinal()] = 1;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$[background.ordinal()] = 2;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$[motion.ordinal()] = 3;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$[blur.ordinal()] = 4;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$ = new int[SegmentationType.values().length];
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$[spiral.ordinal()] = 1;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$[background.ordinal()] = 2;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$[motion.ordinal()] = 3;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$[blur.ordinal()] = 4;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$ = new int[SegmentationType.values().length];
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$[spiral.ordinal()] = 1;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$[background.ordinal()] = 2;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$[motion.ordinal()] = 3;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$[blur.ordinal()] = 4;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$ = new int[SegmentationType.values().length];
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$[spiral.ordinal()] = 1;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$[background.ordinal()] = 2;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$[motion.ordinal()] = 3;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$[blur.ordinal()] = 4;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$$ = new int[SegmentationType.values().length];
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$$[spiral.ordinal()] = 1;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$$[background.ordinal()] = 2;
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$$[motion.ordinal()] = 3;
        // Reading any of these tables runs this block first, so no caller sees a table before its
        // four entries are set.
        $SwitchMap$com$elvalia$segmentationuilib$SegmentationType$$$$$[blur.ordinal()] = 4;
    }
}
