/*
 * Groups unrelated static helpers. writeSizeAndIterate pairs with caller code that writes each
 * element after the count it records.
 */
package app.parcel;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

import app.theme.ThemeColor;

import x0.e_2$a_2$a;

import app.service.DefaultServiceModule;

import M.j_2;

public final class ParcelUtils {

    /*
    * resolveComponent
    * */
    public static ThemeColor resolveComponent(DefaultServiceModule module) {
        return module.a().getComponents().a().b().a().b;
    }

    /*
    * writeSizeAndIterate
    * */
    public static Iterator writeSizeAndIterate(List dests, Parcel captureValues) {
        // The count is written first, so the caller must write exactly that many elements while
        // draining the returned iterator.
        captureValues.writeInt(dests.size());
        return dests.iterator();
    }

    /*
    * hashCombine
    * */
    public static int hashCombine(ThemeColor hash, int result, int prime) {
        // For a hashCode of 7, a result of 3 and a prime of 31, this gives 31 * 10 = 310.
        return prime * (hash.hashCode() + result);
    }

    /*
    * emitGroup
    * */
    public static void emitGroup(int key, j_2 composer, int resetColorVector, e_2$a_2$a content) {
        composer.D(key);
        composer.o(resetColorVector, content);
    }

}
