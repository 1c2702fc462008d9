/*
 * Builds and maintains the background of a MaterialButton. The background is a RippleDrawable
 * whose content is an InsetDrawable around a two-layer LayerDrawable: a surface-stroke layer under
 * a tinted fill layer. A white shape drawable serves as the ripple mask. updateBackground creates
 * this stack and installs it on the button. The getters dig back into the stack by fixed layer
 * indexes, so updateShapeAppearance and updateBorderState only reach drawables after
 * updateBackground has run. The inset fields feed the InsetDrawable, and updatePadding shifts the
 * padding by the change in insets.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.R$attr;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import app.color.ColorUtils;
import app.ripple.RippleColors;
import app.shape.ShapeAppearanceDrawable;
import app.shape.ShapeFillDrawable;
import app.shape.ShapeModel;
import app.view.PropertyAnimation;
import app.view.ViewSupport;

public final class MaterialButtonHelper {

    public final MaterialButton button;
    /**
     * Shared by all three shape drawables built in updateBackground; updateShapeAppearance pushes
     * a new model into the existing ones.
     */
    public ShapeModel shapeAppearance;

    /**
     * The four insets are only read when updateBackground builds a new InsetDrawable, so changing
     * them alone leaves an installed background as it is.
     */
    public int insetBottom;

    public int insetTop;

    public int insetLeft;

    public int insetRight;

    public int cornerRadius;

    public int strokeWidth;

    public int elevation;

    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;
    /**
     * The white ripple mask; updateBackground also has a local variable of this name, the
     * surface-stroke layer, which shadows this field until the field is assigned.
     */
    public ShapeFillDrawable maskDrawable;

    /**
     * When true, the surface-stroke layer's stroke takes the theme's colorSurface; otherwise it is
     * transparent.
     */
    public boolean hasSurfaceColor = false;
    /**
     * When true, updatePadding changes padding without rebuilding the background.
     */
    public boolean backgroundSetup = false;
    public boolean pendingUpdate = false;
    public boolean visible = true;

    public RippleDrawable rippleDrawable;
    public boolean checkable;

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns null when the ripple has zero or one layer; with exactly two layers it returns index
     * 1, with three or more index 2.
     */
    public final ShapeAppearanceDrawable getBorderDrawable() {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }

        return rippleDrawable.getNumberOfLayers() > 2 ?
                (ShapeAppearanceDrawable) this.rippleDrawable.getDrawable(2) :
                (ShapeAppearanceDrawable) this.rippleDrawable.getDrawable(1);

    }

    /**
     * Takes ripple layer 0, unwraps the InsetDrawable and returns LayerDrawable index 0
     * (surface-stroke layer) for true or index 1 (fill) for false; layer 0 must be that
     * inset/layer pair or the casts throw.
     */
    public final ShapeFillDrawable getShapeDrawable(boolean isSurfaceShapeDrawable) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            return (ShapeFillDrawable) (!isSurfaceShapeDrawable ? layerDrawable.getDrawable(1) : layerDrawable.getDrawable(0));
        }

        return null;
    }

    public final void updateShapeAppearance(ShapeModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // Each call re-walks the layers, and the null checks let this run before any background
        // exists, in which case only the field changes.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getBorderDrawable() != null) {
            getBorderDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Moves the padding by the change in insets, e.g. paddingTop 20, old insetTop 6, new top 10
     * gives 20 + 10 - 6 = 24, so content keeps its distance from the drawn shape.
     */
    public final void updatePadding(int top, int bottom) {
        // Reads the view helper's animation map; the value itself is not used.
        WeakHashMap<View, PropertyAnimation> animations = ViewSupport.animations;
        int start = button.getPaddingStart();
        int topPadding = button.getPaddingTop();
        int end = button.getPaddingEnd();
        int bottomPadding = button.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        // The rebuild happens after the new insets are stored, so the new InsetDrawable uses them.
        if (!backgroundSetup) {
            updateBackground();
        }
        button.setPaddingRelative(
                start,
                /* top= */ topPadding + top - oldTop,
                end,
                /* bottom= */ bottomPadding + bottom - oldBottom);
    }

    /** Updates the background drawable for the MaterialButton. */
    public final void updateBackground() {
        // The ripple gets a "mask" drawable: an opaque shape drawable tinted white.
        // The background layers are wrapped in an inset drawable that uses the button's insets.

        ShapeFillDrawable fillDrawable = new ShapeFillDrawable(shapeAppearance);
        fillDrawable.initializeElevationOverlay(button.getContext());
        fillDrawable.setTintList(backgroundTint);
        if (tintMode != null) {
            fillDrawable.setTintMode(tintMode);
        }
        // Stroke width is written straight into the fill state, so invalidateSelf is needed to
        // redraw with it.
        fillDrawable.fillState.strokeWidth = strokeWidth;
        fillDrawable.invalidateSelf();
        ShapeFillDrawable.FillState fillState = fillDrawable.fillState;
        // Stroke color is compared by reference; onStateChange only runs when it differs,
        // re-resolving the color for the current drawable state.
        if (fillState.strokeColor != strokeColor) {
            fillState.strokeColor = strokeColor;
            fillDrawable.onStateChange(fillDrawable.getState());
        }

        ShapeFillDrawable maskDrawable = new ShapeFillDrawable(shapeAppearance);
        // The surface layer's fill is transparent, so only its stroke shows beneath the fill
        // layer.
        maskDrawable.setTint(0);
        int surfaceColor = hasSurfaceColor ? ColorUtils.resolveColor(button, R$attr.colorSurface) : Color.TRANSPARENT;
        maskDrawable.fillState.strokeWidth = strokeWidth;
        maskDrawable.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        ShapeFillDrawable.FillState maskState = maskDrawable.fillState;
        if (maskState.strokeColor != surfaceStroke) {
            maskState.strokeColor = surfaceStroke;
            maskDrawable.onStateChange(maskDrawable.getState());
        }

        // An opaque white mask limits the ripple to the shape's outline.
        this.maskDrawable = new ShapeFillDrawable(shapeAppearance);
        this.maskDrawable.setTint(Color.WHITE);
        rippleDrawable =
                new RippleDrawable(
                        RippleColors.sanitize(rippleColor),
                        new InsetDrawable(
                                new LayerDrawable(new Drawable[] {maskDrawable, fillDrawable}),
                                insetLeft, insetTop, insetRight, insetBottom),
                        this.maskDrawable);

        button.setInternalBackground(rippleDrawable);

        // Reads back the fill layer just installed, so elevation and the button's current drawable
        // state are applied to the live background.
        ShapeFillDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            // Set the elevation on the background drawable.
            shapeDrawable.setElevation(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /** Updates the stroke width and stroke colors of the existing background drawables. */
    public final void updateBorderState() {
        // Works only on an installed background; with no fill layer nothing changes, and the
        // surface layer is updated only together with the fill.
        ShapeFillDrawable fillDrawable = getShapeDrawable(false);
        ShapeFillDrawable maskDrawable = getShapeDrawable(true);
        if (fillDrawable != null) {
            fillDrawable.fillState.strokeWidth = strokeWidth;
            fillDrawable.invalidateSelf();
            ShapeFillDrawable.FillState fillState = fillDrawable.fillState;
            if (fillState.strokeColor != strokeColor) {
                fillState.strokeColor = strokeColor;
                fillDrawable.onStateChange(fillDrawable.getState());
            }
            if (maskDrawable != null) {
                // Repeats the surface-stroke steps of updateBackground, so a change to one copy
                // must be made to both.
                int surfaceColor = hasSurfaceColor ? ColorUtils.resolveColor(button, R$attr.colorSurface) : Color.TRANSPARENT;
                maskDrawable.fillState.strokeWidth = strokeWidth;
                maskDrawable.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                ShapeFillDrawable.FillState maskState = maskDrawable.fillState;
                if (maskState.strokeColor != surfaceStroke) {
                    maskState.strokeColor = surfaceStroke;
                    maskDrawable.onStateChange(maskDrawable.getState());
                }
            }
        }
    }

}
