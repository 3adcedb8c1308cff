// Stand-in for the maker's analytics library (copies event parameters into a Bundle).
package app.analytics.util;

import android.os.Bundle;

import java.util.Map;

public final class AnalyticsBundles {
    private AnalyticsBundles() {
    }

    public static void addToBundle(Map<String, Object> params, Bundle bundle) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value != null) {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
    }
}
