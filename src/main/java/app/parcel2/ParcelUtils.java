/*
 * Static helpers read a parcel item into a list, combine a hash, format two numbers, raise an
 * error and reach the dark theme color. A unary operation checks its argument and yields null.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.errors.RuntimeErrors;
import app.service.DefaultServiceModule;
import app.theme.ThemeColor;
import kotlin.KotlinNothingValueException;

public final class ParcelUtils implements UnaryOperation {
    /**
     * Returns the advanced index so a caller can track its position after each appended item.
     */
    public static int readAndAdd(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int increment) {
        list.add(creator.createFromParcel(parcel));
        return index + increment;
    }

    /**
     * Example: true, 5, 31 gives 31 * (5 + 1231) = 38316.
     */
    public static int hashCombine(boolean value, int hash, int multiplier) {
        return multiplier * (hash + Boolean.hashCode(value));
    }

    /**
     * Example: "v", 1, 2, "." gives "v1.2".
     */
    public static String joinParts(String prefix, int first, int second, String separator) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The returned exception lets a caller write throw fail(msg); it is reached only if raise
     * returns.
     */
    public static KotlinNothingValueException fail(String message) {
        RuntimeErrors.raise(message);
        return new KotlinNothingValueException();
    }

    public static ThemeColor getComponentField(DefaultServiceModule serviceModule) {
        return serviceModule.getCoreService().getComponents().getUi().getTheme().getPalette().getColors().darkColor;
    }

    @Override
    public Object apply(Object it) {
        ka.l_2.g(it, "it");
        return null;
    }
}
