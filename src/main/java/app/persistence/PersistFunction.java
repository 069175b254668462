/*
 * Binds an EventStore and a TransportContext into a DatabaseAction. Applying that action to a
 * database calls EventStore.persistEvent with all three.
 */
package app.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

final class PersistFunction implements EventStore.DatabaseAction {
    private final EventStore backend;
    private final TransportContext transportContext;

    private PersistFunction(EventStore eventStore, TransportContext transportContext) {
        this.backend = eventStore;
        this.transportContext = transportContext;
    }

    public static EventStore.DatabaseAction create(EventStore eventStore, TransportContext transportContext) {
        return new PersistFunction(eventStore, transportContext);
    }

    /**
     * The argument is cast to SQLiteDatabase, so any other object type throws ClassCastException.
     */
    @Override public Object apply(Object obj) {
        return EventStore.persistEvent(backend, transportContext, (SQLiteDatabase) obj);
    }
}
