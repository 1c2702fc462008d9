/*
 * Builds one k7.c_2 from "app_set_id" when the class loads. APP_SET_ID_KEY and the single element
 * of KEYS refer to that same instance.
 */
package app.setid;

public final class AppSetIdKeys {

    public static final k7.c_2 APP_SET_ID_KEY;

    public static final k7.c_2[] KEYS;

    static {
        k7.c_2 key = new k7.c_2("app_set_id");
        APP_SET_ID_KEY = key;
        KEYS = new k7.c_2[]{key};
    }
}
