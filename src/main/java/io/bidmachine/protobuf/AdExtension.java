/*
 * Ad extension messages of the init response. EventConfiguration says which actions are tracked,
 * where they are sent and the context sent with them.
 */
package io.bidmachine.protobuf;

import java.util.Collections;
import java.util.List;

public final class AdExtension {
    private AdExtension() {
    }

    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT_INSTANCE =
                new EventConfiguration("", Collections.emptyList(), "");

        private final String url;
        private final List<Integer> actions;
        private final String context;

        public EventConfiguration(String url, List<Integer> actions, String context) {
            this.url = url;
            this.actions = actions;
            this.context = context;
        }

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getUrl() {
            return url;
        }

        public List<Integer> getActionsList() {
            return actions;
        }

        public String getContext() {
            return context;
        }
    }
}
