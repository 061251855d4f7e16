/*
 * Wraps one ValueSet and provides a shared DEFAULT instance, which the static block builds from a
 * ValueHolder. Equality depends only on the wrapped set.
 */
package adapter.callbacks;

import collect.ValueSet;
import holders.ValueHolder;

import java.util.Objects;

public final class MediaConfig {
    public static final MediaConfig DEFAULT;
    public final ValueSet config;

    @Override
    public final boolean equals(Object object) {
        if (object instanceof MediaConfig) {
            MediaConfig that = (MediaConfig) object;
            return this.config.equals(that.config);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The trailing constant arguments are the same for every instance, so the hash varies only
        // with config, which matches equals.
        return Objects.hash(this.config, null, null, true, true, true, true, true);
    }

    static {
        ValueHolder builder = new ValueHolder(11, false);
        builder.value = ValueSet.of(1, 5);
        DEFAULT = new MediaConfig(builder);
    }

    public MediaConfig(ValueHolder builder) {
        this.config = (ValueSet) builder.value;
    }
}
