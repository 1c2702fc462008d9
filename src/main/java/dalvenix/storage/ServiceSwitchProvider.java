package dalvenix.storage;

import app.order.OrderStore;
import app.order.ScreenProviderSwitch;

import ru.dalvenix.data.db.DalvenixDB;

import app.payment2.SbolReducer;

public final class ServiceSwitchProvider implements w9.b_2 {

    public final w9.e_2 source;

    // Selects which object get() builds from the source.
    public final int kind;

    /**
     * kind must match the real type of source. 0 needs a source whose get() yields an DalvenixDB,
     * and 1 needs a ScreenProviderSwitch. Any other value needs a w9.c_2 holding a ja.l_2, or
     * get() throws ClassCastException.
     */
    public ServiceSwitchProvider(w9.e_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                DalvenixDB db = (DalvenixDB) source.get();
                return new DatabaseStorageImpl(db);
            case 1:
                OrderStore store = (OrderStore) ((ScreenProviderSwitch) this.source).get();
                return new orderstorage.OrderStorage(store);
            default:
                ja.l_2 supported = (ja.l_2) ((w9.c_2) this.source).a;
                return new SbolReducer(supported);
        }
    }
}
