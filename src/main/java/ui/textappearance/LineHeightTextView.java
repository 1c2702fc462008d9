/*
 * Text view that, whenever a text appearance is applied, also applies that appearance's line
 * height, provided the X7.b_2.b check on textAppearanceLineHeightEnabled passes.
 * resolveDimensionPixelSize tries the given attributes in order and stops at the first
 * non-negative pixel size. A theme reference is looked up in the context's theme, and -1 means
 * nothing was found, including when no attributes are passed. setTextAppearance keeps the current
 * line height whenever the result is -1.
 */
package ui.textappearance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.R;

import n.B_2;

public final class LineHeightTextView extends B_2 {
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... attrs) {
        int result = -1;
        // Example: if android:lineHeight gives -1, the loop moves on to lineHeight; a result of 0
        // or more ends the loop at once.
        for (int index = 0; index < attrs.length && result < 0; index++) {
            int attr = attrs[index];
            TypedValue typedValue = new TypedValue();
            // Type 2 is a theme attribute reference, resolved against the context's theme.
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                result = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                // Recycled right after the single read; this TypedArray must not be touched
                // afterwards.
                obtainStyledAttributes.recycle();
            } else {
                result = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return result;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (X7.b_2.b(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            // Theme references resolve against getContext(), not the context argument, and
            // android:lineHeight is tried before lineHeight.
            int resolveDimensionPixelSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
            obtainStyledAttributes.recycle();
            // A negative result means neither attribute gave a size, so the existing line height
            // is left as it is.
            if (resolveDimensionPixelSize >= 0) {
                setLineHeight(resolveDimensionPixelSize);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
