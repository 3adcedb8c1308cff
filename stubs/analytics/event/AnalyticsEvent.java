// Stand-in for the maker's analytics library (an event built from parameters, named at build time; a value
// given with the name is sent as the "value" parameter). Sent through EventTracker.
package analytics.event;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEvent {
    public final String name;
    public final Map<String, String> params;

    public AnalyticsEvent(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public static class Builder {
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public AnalyticsEvent build(String name) {
            return new AnalyticsEvent(name, new LinkedHashMap<>(params));
        }

        public AnalyticsEvent build(String name, String value) {
            addParam("value", value);
            return build(name);
        }
    }
}
