package dalvenix.storage;

import app.order.OrderStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.dalvenix.data.db.DalvenixDB;

import app.payment2.SbolReducer;

public final class ServiceSwitchProvider<T> implements Factory<T> {

    public final Provider source;

    // Selects which object get() builds from the source.
    public final int kind;

    /**
     * kind must match the real type of source. 0 needs a source whose get() yields an DalvenixDB,
     * and 1 one whose get() yields the order form's store. Any other value needs a source holding
     * the function the SBOL list's links send their events to, or get() throws
     * ClassCastException.
     */
    public ServiceSwitchProvider(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 0:
                DalvenixDB db = (DalvenixDB) source.get();
                return (T) new DatabaseStorageImpl(db);
            case 1:
                OrderStore store = (OrderStore) this.source.get();
                return (T) new presentation.OrderViewModel(store);
            default:
                Function1 supported = (Function1) this.source.get();
                return (T) new SbolReducer(supported);
        }
    }
}
