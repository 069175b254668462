package app.persistence;

import android.database.sqlite.SQLiteDatabase;

import u1.m_2;

/**
 * Adapts EventStore.persistEvent to a DatabaseAction bound to one backend and transport context.
 */
final class PersistFunction implements EventStore.DatabaseAction {
    private final EventStore backend;
    private final m_2 transportContext;

    private PersistFunction(EventStore eventStore, m_2 transportContext) {
        this.backend = eventStore;
        this.transportContext = transportContext;
    }

    public static EventStore.DatabaseAction create(EventStore eventStore, m_2 transportContext) {
        return new PersistFunction(eventStore, transportContext);
    }

    /**
     * The argument must be an SQLiteDatabase; any other type throws ClassCastException.
     */
    @Override public Object apply(Object obj) {
        return EventStore.persistEvent(backend, transportContext, (SQLiteDatabase) obj);
    }
}
