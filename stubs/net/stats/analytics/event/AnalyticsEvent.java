// Stand-in for the maker's analytics library (an event: a name and string parameters). An event made
// without a name is sent under the key of its first parameter.
package net.stats.analytics.event;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEvent {
    private String name;
    private final Map<String, String> params = new LinkedHashMap<>();

    public AnalyticsEvent() {
    }

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public AnalyticsEvent setName(String name) {
        this.name = name;
        return this;
    }

    public AnalyticsEvent addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public String getName() {
        if (name == null && !params.isEmpty()) {
            return params.keySet().iterator().next();
        }
        return name != null ? name : "";
    }

    public Map<String, String> getParams() {
        return params;
    }
}
