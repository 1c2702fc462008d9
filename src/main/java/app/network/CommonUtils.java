/*
 * Collects unrelated static helpers: checks that throw with a message, a function that drives a
 * composer to pass ColorSchemes built from an OrderViewBackHandler to AppTheme.c, a per-database
 * cached query dispatcher, a tolerant %s formatter, and a bit conversion on both halves of a long.
 * The helpers share no state; the only cache lives in each database's own map.
 */
package app.network;

import A1.a_2;

import M.H0_2;
import M.i;
import M.j_2;

import U.c_2;

import Va.u_2;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import runtime.support.l_2;

import order.view.OrderViewBackHandler;

import theme.AppTheme;

import ui.ColorSchemes;
import ui.MapLambda;

public final class CommonUtils {

    /*
    * checkArgument
    * */
    public static void checkArgument(String nullMessage, boolean expression) {
        if (!expression) { throw new IllegalArgumentException(nullMessage); }
    }

    /*
    * checkNotNull
    * */
    public static void checkNotNull(Object reference) { checkNotNullMessage(reference, "Argument must not be null"); }
    public static void checkNotNullMessage(Object reference, String nullMessage) {
        if (reference == null) { throw new NullPointerException(nullMessage); }
    }

    /*
    * displayContent
    * */
    public static final void displayContent(OrderViewBackHandler label, i composer, int i) {
        j_2 p = composer.q(-1727521671);
        int n;
        // When bits 1 to 3 of i are all clear, bit 2 or bit 1 is set from p.m(label). For i = 0, a
        // true result gives n = 4 and a false one gives n = 2.
        if ((i & 0xE) == 0) {
            n = (p.m(label) ? 4 : 2) | i;
        } else {
            n = i;
        }
        // Skips the content when nothing changed and the composer allows skipping
        if ((n & 0xB) == 2 && p.s()) {
            p.w();
        } else {
            int $changed = 0x30;
            ColorSchemes colorSchemes = new ColorSchemes(label);
            AppTheme.c(false, c_2.b(-1090045164, colorSchemes, p), p, $changed);
        }
        // Whether or not the content ran, a non-null scope from p.T() gets a MapLambda holding the
        // label and the original i, not the adjusted n.
        H0_2 scope = p.T();
        if (scope != null) {
            MapLambda block = new MapLambda(label, i);
            scope.d = block;
        }
    }

    /*
    * getQueryDispatcher
    * */
    public static final u_2 getQueryDispatcher(RoomDatabase database) {

        // The dispatcher is cached in the database's own map under "QueryDispatcher", so each
        // database gets one, created on first use from its executor b and reused afterwards.
        Map<String, Object> backingFieldMap = database.k;
        Object cachedValue = backingFieldMap.get("QueryDispatcher");
        if (cachedValue == null) {
            Executor it = database.b;
            Executor executor = it;
            // When the executor is missing, l_2.l is called and then throw null raises a
            // NullPointerException if that call returns, so nothing is cached.
            if (executor == null) {
                l_2.l("internalQueryExecutor");
                throw null;
            }
            cachedValue = a_2.f(executor);
            backingFieldMap.put("QueryDispatcher", cachedValue);
        }
        return (u_2) cachedValue;
    }

    /*
    * lenientFormat
    * */
    public static String lenientFormat(String template, Object... args) {
        int placeholderStart;
        // The first pass replaces every argument in place with its string form, which changes the
        // caller's array. A null becomes "null", and a toString() that throws becomes
        // "<Class@hexHash threw ExceptionClass>" after a warning is logged.
        for(int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            String argString;
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    String clazz = arg.getClass().getName();
                    String identityString = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder sb = new StringBuilder(clazz.length() + 1 + String.valueOf(identityString).length());
                    sb.append(clazz).append('@').append(identityString);
                    String identityString2 = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, String.valueOf(new StringBuilder(9 + String.valueOf(identityString2).length()).append("Exception during lenientFormat for ").append(identityString2).toString()), e);
                    String exceptionName = e.getClass().getName();
                    placeholderStart = 9 + String.valueOf(identityString2).length();
                    StringBuilder sb2 = new StringBuilder(placeholderStart + exceptionName.length());
                    sb2.append("<").append(identityString2).append(" threw ").append(exceptionName).append(">");
                    argString = sb2.toString();
                }
            }
            args[i] = argString;
        }
        int i = 0;

        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart;
        int placeholderStart2;
        // Fills each "%s" in order with the next argument. For template "a %s b" and args {1, 2},
        // the loop stops after the one placeholder, leaving i = 1.
        for(templateStart = 0; i < args.length && (placeholderStart2 = template.indexOf("%s", templateStart)) != -1; ++i) {
            builder.append(template, templateStart, placeholderStart2);
            builder.append(args[i]);
            templateStart = placeholderStart2 + 2;
        }
        builder.append(template, templateStart, template.length());
        // Leftover arguments are appended in brackets, so that example yields "a 1 b [2]".
        // Placeholders beyond the arguments stay as literal %s.
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);

            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Converts each 32-bit half from int to the raw bits of the equal float.
    public static final long swapHalves(long _this) {
        // For example, a half holding int 1 becomes 1.0f, whose bits are 0x3F800000.
        long high = Float.floatToRawIntBits((int)(_this >> 32));
        // The low half is masked so that the sign extension of its int cannot spill into the high
        // 32 bits.
        return (long)Float.floatToRawIntBits((int)(_this & 0xFFFFFFFFL)) & 0xFFFFFFFFL | high << 32;
    }
}
