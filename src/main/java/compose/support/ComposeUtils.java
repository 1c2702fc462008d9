/*
 * Static helpers for a Compose and Lottie based UI. They cover overflow-checked arithmetic, floor
 * division and modulo, range adjustment after a removal, and a climb to the root layout
 * coordinates. There are keyframe parsers that all delegate to s_2.a with different scales and
 * value parsers, and a text style resolver that fills in defaults. The only shared mutable state
 * is the instant-app cache, which isInstantApp reads and writes under the class lock. As a k_2,
 * the class returns a new empty LinkedHashMap from each call to f.
 */
package compose.support;

import B.F_2;

import H0.C_2;
import H0.D_2;
import H0.E_2;
import H0.M_2;
import H0.N_2;
import H0.t_2;
import H0.u_2;

import H2.h_2;

import L0.y_2;
import L0.z_2;

import N2.d_2;
import N2.e_2;

import R2.f_2;
import R2.m_2;
import R2.p_2;
import R2.s_2;
import R2.x_2;

import S0.g_2;
import S0.i;

import T2.n_2;

import Y.j_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.gson.internal.k_2;

import f0.Z_2;
import f0.a0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import n.O_2;

import x0.G_2;

public final class ComposeUtils implements k_2 {
    /**
     * Together with instantAppCache this holds one cached answer: the application context it was
     * computed for, compared by identity, and the result.
     */
    public static Context appContext;
    public static Boolean instantAppCache;

    public static final j_2 applyShape(j_2 modifier, a0_2 shape) {
        return androidx.compose.ui.graphics.c_2.b(modifier, 0.0F, 0.0F, 0.0F, shape, 124927);
    }

    /**
     * Overflow happens only when a and b share a sign and the sum's sign differs from a's. For
     * example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so a ^ result is negative while a ^ b
     * is not, and the method throws.
     */
    public static final long checkedAdd(long a, long b) {
        long result = a + b;
        if (((a ^ result) < 0L) && ((a ^ b) >= 0L)) {
            throw new ArithmeticException("Addition overflows a long: " + a + " + " + b);
        } else {
            return result;
        }
    }

    public static final long checkedMultiply(int a, long b) {
        switch(a) {
            // -1 is handled apart because Long.MIN_VALUE * -1 wraps back to Long.MIN_VALUE, and
            // Long.MIN_VALUE / -1 also yields Long.MIN_VALUE, so the division check below would
            // miss it.
            case -1:
                if (b == Long.MIN_VALUE) {
                    throw new ArithmeticException("Multiplication overflows a long: " + b + " * " + a);
                }

                return -b;
            // Returning early for 0 also keeps the check below from dividing by zero.
            case 0:
                return 0L;
            case 1:
                return b;
            default:
                long result = b * (long)a;
                // Dividing the product back by a recovers b only when nothing wrapped; for
                // example, 3 * Long.MAX_VALUE wraps and the quotient differs from b.
                if (result / (long)a != b) {
                    throw new ArithmeticException("Multiplication overflows a long: " + b + " * " + a);
                }

                return result;
        }
    }

    public static final int checkedToInt(long value) {
        if (value > 2147483647L || value < -2147483648L) {
            throw new ArithmeticException("Calculation overflows an int: " + value);
        }
        return (int) value;
    }

    public static final int compareLongs(long thisLong, long anotherLong) {
        return thisLong < anotherLong ? -1 : (thisLong > anotherLong ? 1 : 0);
    }

    // Shifts or shrinks the range r after the range other has been removed
    public static final long coerceRange(long r, long other) {
        // Bounds are read through M_2.e and M_2.d, and the result is packed with N_2.a;
        // M_2.c(other) is the amount subtracted when other is removed before or inside r.
        int thisStart = M_2.e(r);
        int thisEnd = M_2.d(r);
        int otherStart = M_2.e(other);

        // Both comparisons are strict, so ranges that only touch count as not overlapping.
        if ((otherStart < M_2.d(r)) & (M_2.e(r) < M_2.d(other))) {
            // other covers r, so r collapses to an empty range at other's start.
            if ((M_2.e(other) <= M_2.e(r)) & (M_2.d(r) <= M_2.d(other))) {
                thisStart = M_2.e(other);
                thisEnd = thisStart;
            } else if ((M_2.e(r) <= M_2.e(other)) & (M_2.d(other) <= M_2.d(r))) {
                thisEnd -= M_2.c(other);
            } else {
                otherStart = M_2.e(other);
                // The overlap test already keeps thisStart below other's end, so otherStart
                // decides. If other starts after r, r is cut at other's start; otherwise r begins
                // at other's start and its end drops by M_2.c(other).
                if (thisStart >= M_2.d(other) || otherStart > thisStart) {
                    thisEnd = M_2.e(other);
                } else {
                    thisStart = M_2.e(other);
                    thisEnd -= M_2.c(other);
                }
            }
        } else if (thisEnd > M_2.e(other)) {
            thisStart -= M_2.c(other);
            thisEnd -= M_2.c(other);
        }

        return N_2.a(thisStart, thisEnd);
    }

    /**
     * For negative a, truncating (a + 1) / b and subtracting one gives the floor for positive b.
     * With b = 2, a = -7 gives -6 / 2 - 1 = -4.
     */
    public static final long floorDivLong(long a, long b) {
        return a >= 0L ? a / b : (a + 1L) / b - 1L;
    }

    /**
     * Adding b lifts a negative remainder into range: with b = 3, a = -7 gives (-1 + 3) % 3 = 2.
     */
    public static final int floorModInt(int a, int b) {
        int q = a % b;
        return (q + b) % b;
    }

    /**
     * Same as floorModInt, with the divisor first and widened to long so the dividend is never
     * truncated.
     */
    public static final int floorModLong(int divisor, long dividend) {
        long longDivisor = divisor;
        long q = dividend % longDivisor;
        return (int)((q + longDivisor) % longDivisor);
    }

    /**
     * Climbs from $this$rootCoordinates.m.m: while the current node's F() is non-null and has a
     * non-null g, that g becomes the current node. The result comes from D.c.l1() of the last
     * node.
     */
    public static final G_2 getRootCoordinates(final G_2 $this$rootCoordinates) {

        LayoutNode lastLayoutNodeWrapper = $this$rootCoordinates.m.m;

        while (true) {
            LayoutNode nodesResult = lastLayoutNodeWrapper.F();
            if ((nodesResult != null ? nodesResult.g : null) == null) {
                break;
            }

            LayoutNode node = lastLayoutNodeWrapper.F();
            LayoutNode parentNode = null;
            if (node != null) {
                parentNode = node.g;
            }
            // These checks cannot fail, since the loop condition just showed F() and its g
            // non-null, given F() returns the same node on each call.
            Objects.requireNonNull(parentNode);

            LayoutNode node1 = lastLayoutNodeWrapper.F();
            Objects.requireNonNull(node1);

            lastLayoutNodeWrapper = Objects.requireNonNull(node1.g);
        }

        G_2 nodeResult = lastLayoutNodeWrapper.D.c.l1();

        return Objects.requireNonNull(nodeResult);
    }

    public static final Drawable getDrawable(final Context context, final int resId) {
        return O_2.b().c(context, resId);
    }

    /**
     * Calls b.equals(a), in that order; two nulls are equal, and exactly one null is not.
     */
    public static <T> boolean objectsEqual(Comparable<T> a, Object b) {
        if (b == null) {
            return a == null;
        } else {
            return a == null ? false : b.equals(a);
        }
    }

    // The result is cached for the last application context asked about
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = ComposeUtils.appContext;
        if (cachedContext != null) {
            Boolean cache = ComposeUtils.instantAppCache;
            // The cache is reused only when it is set and the application context is the very same
            // object; any other context recomputes and replaces it.
            if (cache != null && cachedContext == applicationContext) {
                return cache;
            }
        }

        ComposeUtils.instantAppCache = null;
        Boolean result = ComposeUtils.instantAppCache = applicationContext.getPackageManager().isInstantApp();
        ComposeUtils.appContext = applicationContext;
        return result;
    }


    public static final N2.a_2 parseScalar(com.airbnb.lottie.parser.moshi.a_2 jsonReader, h_2 composition) throws S2.b_2 {

        return new N2.a_2(s_2.a(jsonReader, composition, 1.0F, f_2.a, false));

    }

    /**
     * isDp picks n_2.c() as the scale passed to s_2.a instead of 1.0F.
     */
    public static final N2.b_2 parseColor(JsonReader jsonReader, h_2 composition, boolean isDp) throws S2.b_2 {

        return new N2.b_2(s_2.a(jsonReader, composition, isDp ? n_2.c() : 1.0F, R2.j_2.a, false));

    }

    public static final N2.c_2 parseGradient(com.airbnb.lottie.parser.moshi.a_2 jsonReader, h_2 composition, int points) throws S2.b_2 {

        m_2 parser = new m_2();

        parser.a = points;
        ArrayList list = s_2.a(jsonReader, composition, 1.0F, parser, false);


        for (int i = 0; i < list.size(); ++i) {
            U2.a_2 d = (U2.a_2) list.get(i);
            O2.c_2 last = (O2.c_2)d.b;
            O2.c_2 first = (O2.c_2)d.c;

            // Pairs with a missing end, or whose two a arrays already match in length, are written
            // back unchanged.
            if (last != null && first != null) {
                float[] array2 = last.a;
                float[] array3 = first.a;

                // Both ends need the same stop positions: merge them, sorted and without duplicates
                if (array2.length != array3.length) {
                    int array4_length = array2.length + array3.length;

                    float[] array4 = new float[array4_length];
                    System.arraycopy(array2, 0, array4, 0, array2.length);
                    System.arraycopy(array3, 0, array4, array2.length, array3.length);
                    Arrays.sort(array4);

                    // Starting from NaN, which equals nothing, keeps the first sorted value; later
                    // ones are kept only if they differ from the last kept. For example, [0, 0.5,
                    // 1] and [0, 1] sort to [0, 0, 0.5, 1, 1] and compact to [0, 0.5, 1], with
                    // index 3.
                    float lastValue = Float.NaN;
                    int index = 0;

                    for (int arrayIndex = 0; arrayIndex < array4_length; ++arrayIndex) {
                        float value = array4[arrayIndex];

                        if (value != lastValue) {
                            array4[index] = value;
                            ++index;
                            lastValue = array4[arrayIndex];
                        }
                    }

                    float[] ranges = Arrays.copyOfRange(array4, 0, index);

                    O2.c_2 c = last.b(ranges);
                    // Both last and first pass the same merged array to b, and the two results
                    // form the new pair.
                    d = new U2.a_2<>(c, first.b(ranges));
                }
            }

            list.set(i, d);
        }

        return new N2.c_2(list);
    }

    public static final d_2 parsePoint(JsonReader jsonReader, h_2 composition) throws S2.b_2 {

        return new d_2(s_2.a(jsonReader, composition, 1.0F, p_2.a, false));

    }

    public static final e_2 parseShapeKeyframes(com.airbnb.lottie.parser.moshi.a_2 jsonReader, h_2 composition) throws S2.b_2 {

        // Unlike the other parsers, this one scales by n_2.c() and passes true as s_2.a's last
        // argument.
        return new e_2(s_2.a(jsonReader, composition, n_2.c(), x_2.a, true));

    }

    public static final <T> void checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage.concat(" must not be null"));
        }
    }

    // Replaces every unset value of the style by its default
    public static final H0.O_2 createTextStyle(H0.O_2 textStyle, LayoutDirection layoutDirection) {

        C_2 spanStyle = textStyle.a;
        S0.j_2 foreground = spanStyle.a.f(D_2.b);

        long fontSize = spanStyle.b;
        // A value whose bits under 0xff00000000L are all zero counts as unset; letter spacing and
        // the paragraph's planned value use the same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? E_2.a : fontSize;

        L0.D_2 fontWeight = spanStyle.c;
        L0.D_2 resolvedFontWeight = fontWeight == null ? L0.D_2.g : fontWeight;

        y_2 fontStyle = spanStyle.d;
        // New y_2 and z_2 wrappers are always built, with 0 and 65535 when the style has none.
        y_2 resolvedFontStyle = new y_2(fontStyle != null ? fontStyle.a : 0);

        z_2 fontSynthesis = spanStyle.e;
        z_2 resolvedFontSynthesis = new z_2(fontSynthesis != null ? fontSynthesis.a : 65535);

        L0.o_2 fontFamily = spanStyle.f;
        L0.o_2 resolvedFontFamily = fontFamily == null ? L0.o_2.a : fontFamily;

        String locale = spanStyle.g;
        String resolvedLocale = locale == null ? "" : locale;

        long letterSpacing = spanStyle.h;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? E_2.b : letterSpacing;

        S0.a_2 baselineShift = spanStyle.i;
        S0.a_2 resolvedBaselineShift = new S0.a_2(baselineShift != null ? baselineShift.a : 0.0F);

        S0.k_2 textGeometricTransform = spanStyle.j;
        S0.k_2 resolvedTransform = textGeometricTransform == null ? S0.k_2.c : textGeometricTransform;

        O0.c_2 localeList = spanStyle.k;
        if (localeList == null) {
            // Current platform locales, rebuilt only when they change
            O0.a_2 platformLocales = O0.d_2.a;
            LocaleList defaultLocales = LocaleList.getDefault();
            F_2 lock = (F_2) platformLocales.d;
            // Under the lock, the list is rebuilt only when none is cached or
            // LocaleList.getDefault() returns a different object than the one stored in b. Each
            // Locale is wrapped in order.
            synchronized (lock) {
                localeList = (O0.c_2) platformLocales.c;
                if (localeList == null || defaultLocales != (LocaleList) platformLocales.b) {
                    int size = defaultLocales.size();
                    ArrayList<O0.b_2> locales = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale platformLocale = defaultLocales.get(index);
                        locales.add(new O0.b_2(platformLocale));
                    }
                    localeList = new O0.c_2(locales);
                    platformLocales.b = defaultLocales;
                    platformLocales.c = localeList;
                }
            }
        }

        long background = spanStyle.l;
        // Exactly 16L counts as an unset background.
        long resolvedBackground = background == 16L ? E_2.c : background;

        S0.h_2 lineHeightStyle = spanStyle.m;
        S0.h_2 resolvedDecoration = lineHeightStyle == null ? S0.h_2.b : lineHeightStyle;

        Z_2 shadow = spanStyle.n;
        Z_2 resolvedShadow = shadow == null ? Z_2.d : shadow;

        D1.c_2 drawStyle = spanStyle.o;
        D1.c_2 resolvedDrawStyle = drawStyle == null ? h0.f_2.a : drawStyle;

        C_2 resolvedSpanStyle = new C_2(foreground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedLocale, resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform, localeList, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);


        t_2 paragraphStyle = textStyle.b;
        boolean disabled = g_2.a(paragraphStyle.a, Integer.MIN_VALUE);

        int direction = 5;
        int a = disabled ? 5 : paragraphStyle.a;

        int requestedDirection = paragraphStyle.b;
        // A requested direction of 3 gives 4 for ordinal 0 and keeps 5 for ordinal 1.
        // Integer.MIN_VALUE gives 1 or 2. Other values pass through, and an unknown ordinal
        // throws.
        if (i.a(requestedDirection, 3)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                direction = 4;
            }
        } else if (i.a(requestedDirection, Integer.MIN_VALUE)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                direction = 2;
            } else {
                direction = 1;
            }
        } else {
            direction = requestedDirection;
        }

        long planned = paragraphStyle.c;
        long resolvedPlanned = (planned & 0xff00000000L) == 0L ? u_2.a : planned;

        S0.l_2 textIndent = paragraphStyle.d;
        S0.l_2 resolvedTextIndent = textIndent == null ? S0.l_2.c : textIndent;

        int lineBreak = paragraphStyle.g;
        int resolvedLineBreak = lineBreak == 0 ? S0.e_2.b : lineBreak;

        int hyphens = paragraphStyle.h;
        int resolvedHyphens = S0.d_2.a(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;

        S0.m_2 textMotion = paragraphStyle.i_2;
        S0.m_2 resolvedTextMotion = textMotion == null ? S0.m_2.c : textMotion;

        H0.x_2 platformStyle = paragraphStyle.e;
        S0.f_2 paragraphLineHeightStyle = paragraphStyle.f;

        // platformStyle and the style in f pass through unresolved, as does textStyle.c.
        t_2 paragraphStyle2 = new t_2(a, direction, resolvedPlanned, resolvedTextIndent, platformStyle, paragraphLineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);

        return new H0.O_2(resolvedSpanStyle, paragraphStyle2, textStyle.c);
    }

    @Override
    public final Object f() {
        return new LinkedHashMap<>();
    }
}
