package app.deeplink.parse;

import android.net.Uri;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * Utility class that converts {@link Uri} objects to {@link DeepLinkObject} objects
 * and determines its type.
 */
public final class DeepLinkParser {

    //==============================================================================================
    // Types
    //==============================================================================================

    /**
     * @param uri the uri to find the type
     * @return the @{@link DeepLinkType} founded according to first segment
     * returns @{@link DeepLinkType#UNDEFINED} if first segment is not defined
     * in @{@link DeepLinkType}
     */
    public final DeepLinkType getType(Uri uri) {
        // Only the first path segment decides the type; a uri with no path segments is UNDEFINED.
        String uriSegment = CollectionsKt.firstOrNull(uri.getPathSegments());

        DeepLinkType deepLinkType = null;
        for (DeepLinkType type : DeepLinkType.values()) {
            // The match is exact and case-sensitive. The first enum constant whose name matches
            // wins.
            if (Intrinsics.areEqual(type.getDeepLinkTypeName(), uriSegment)) {
                deepLinkType = type;
                break;
            }
        }
        // Unknown segments map to UNDEFINED, so this method never returns null.
        return deepLinkType == null ? DeepLinkType.UNDEFINED : deepLinkType;
    }

    //==============================================================================================
    // Build
    //==============================================================================================

    /**
     * @param uri the uri of the {@link DeepLinkObject}
     * @return the built {@link DeepLinkObject} with query parameters
     */
    @NotNull
    public final DeepLinkObject buildObject(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        DeepLinkType type = getType(uri);

        HashMap<String, String> hashMap = new HashMap<>();
        // For a repeated name, getQueryParameter gives only the first value, so later duplicates
        // are dropped. Null values are skipped, so the map holds no null values.
        for (String parameterName : uri.getQueryParameterNames()) {
            String parameterValue = uri.getQueryParameter(parameterName);
            if (parameterValue != null) {
                hashMap.put(parameterName, parameterValue);
            }
        }

        return new DeepLinkObject(type, hashMap);
    }
}
