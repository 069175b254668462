/*
 * Immutable EventRecord that pairs a stored event's id with its transport context and event, and
 * compares by value.
 */
package app.persistence;

import java.util.Objects;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

final class PersistedEvent extends EventRecord {
    private final long eventId;
    private final TransportContext transportContext;
    private final EventInternal event;

    PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.eventId = id;
        // A null context or event is rejected here, so equals, hashCode and toString can
        // dereference both fields without checks.
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.transportContext = transportContext;
        Objects.requireNonNull(event, "Null event");
        this.event = event;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any EventRecord through its getters, so an instance can equal another
        // EventRecord implementation holding the same id, context and event.
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        EventRecord other = (EventRecord) obj;
        if (this.eventId != other.getEventId() || !this.transportContext.equals(other.getTransportContext()) || !this.event.equals(other.getEvent())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its two halves, then mixes in the context and
        // event hashes with a fixed multiplier. For example, an id with high half 1 and low half 5
        // folds to 4.
        return ((((((int) (this.eventId ^ (this.eventId >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public EventInternal getEvent() {
        return this.event;
    }

    @Override
    public long getEventId() {
        return this.eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
