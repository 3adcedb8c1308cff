// Stand-in for the maker's analytics library (an event whose data holds a name and a mutable parameter map).
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEvent {
    private final EventData data;

    public AnalyticsEvent(String name, Map<String, Object> params) {
        this.data = new EventData(name, params);
    }

    public EventData data() {
        return data;
    }

    public static final class EventData {
        private final String name;
        private final Map<String, Object> params;

        EventData(String name, Map<String, Object> params) {
            this.name = name;
            this.params = params;
        }

        public String name() {
            return name;
        }

        public Map<String, Object> params() {
            return params;
        }
    }

    public static class Builder {
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /** The name also travels as "event_name" and the value as "item_id". */
        public AnalyticsEvent createEvent(String name, String value) {
            params.put("event_name", name);
            params.put("item_id", value);
            return new AnalyticsEvent(name, new LinkedHashMap<>(params));
        }
    }
}
