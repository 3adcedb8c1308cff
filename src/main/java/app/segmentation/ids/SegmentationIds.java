/*
 * Declares two fixed integer constants that other code can reference by name.
 */
package app.segmentation.ids;

public final class SegmentationIds
{
    public static final int sample_segment_3 = 2131755072;
    public static final int sketch = 2131755073  ;

}
