/*
 * Holds an analytics event's name and parameter map as a value object, so equality, hash code and
 * text form all come from those two fields.
 */
package analytics;

import java.util.Map;

import rc.Checks;

public final class AnalyticsEvent {
    public final String name;
    public final Map parameters;

    public AnalyticsEvent(String name, Map map) {
        this.name = name;
        this.parameters = map;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true, so the same reference skips the field comparison and counts as equal.
        boolean z = true;
        if (obj == null || !obj.getClass().equals(AnalyticsEvent.class)) {
            return false;
        }
        if (this != obj) {
            AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
            if (!Checks.areEqual(this.name, analyticsEvent.name) || !Checks.areEqual(this.parameters, analyticsEvent.parameters)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash with each field in 31-based steps, using the same fields as equals
        // so that equal events hash alike.
        return Checks.hashCodeOf(this.parameters) + ((Checks.hashCodeOf(this.name) + (AnalyticsEvent.class.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AnalyticsEvent(name=" + this.name + ", parameters=" + this.parameters + ")";
    }
}
