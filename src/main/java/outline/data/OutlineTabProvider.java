/*
 * Singleton that builds the fixed outline tab list: color, dash, shape and text, in that order,
 * each paired with its label string id.
 */
package outline.data;

import com.elvalia.segmentationuilib.views.outline.data.OutlineDrawType;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import segmentation.StringIds;

public final class OutlineTabProvider {

    public static final OutlineTabProvider INSTANCE = new OutlineTabProvider();

    public OutlineTabProvider() {
    }

    public final ArrayList<OutlineTabData> getTabs() {
        // A new ArrayList is built on every call, so a caller may reorder or edit it without
        // affecting later calls.
        return CollectionsKt.arrayListOf(new OutlineTabData(OutlineDrawType.COLOR, StringIds.tab_color), new OutlineTabData(OutlineDrawType.DASH, StringIds.tab_dash), new OutlineTabData(OutlineDrawType.SHAPE, StringIds.tab_shape), new OutlineTabData(OutlineDrawType.TEXT, StringIds.tab_text));
    }
}
