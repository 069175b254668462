package app.persistence;

import java.util.Objects;

import u1.h_2;
import u1.m_2;

final class PersistedEvent extends EventRecord {
    private final long eventId;
    private final m_2 transportContext;
    private final h_2 event;

    /**
     * Null checks here let equals and hashCode skip null handling.
     */
    PersistedEvent(long id, m_2 transportContext, h_2 event) {
        this.eventId = id;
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
        // Matches any EventRecord by id, context and event, so different subclasses with equal
        // values count as equal.
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        EventRecord eventInternal = (EventRecord) obj;
        if (this.eventId != eventInternal.getEventId() || !this.transportContext.equals(eventInternal.getTransportContext()) || !this.event.equals(eventInternal.getEvent())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.eventId;
        // Folds the 64-bit id into an int, then mixes each field using 1000003. For id 5, the high
        // half is 0, so the fold gives 5, and 5 ^ 1000003 = 1000006 before the first multiply.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public h_2 getEvent() {
        return this.event;
    }

    @Override
    public long getEventId() {
        return this.eventId;
    }

    @Override
    public m_2 getTransportContext() {
        return this.transportContext;
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
