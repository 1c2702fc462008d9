/*
 * A dialog that wraps its content in a bottom-sheet layout and drives that layout through a
 * BottomSheetDelegate. Each setContentView variant goes through inflateContent. It picks the
 * legacy or modern wrapper, builds the matching delegate, pushes the dialog's stored title, cancel
 * and peek settings into it, and keeps it in delegate. Later setters forward to that delegate when
 * it exists. A hidden-state callback dismisses the dialog while it is attached. show() does
 * nothing for a missing or finishing activity, may fully expand the sheet in landscape, and then
 * fades the window background from transparent to the theme color.
 */
package app.bottomsheet2

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.logging.ThemeAttributes
import ru.dalvenix.R

/**
 * Dialog that hosts its content inside a bottom sheet managed by a [BottomSheetDelegate].
 */
class BottomSheetDialog(context: Context) : AppCompatDialog(
    context,
    run {
        /**
         * The theme's bottomSheetDialogTheme resource is used when that attribute resolves;
         * otherwise the app's own bottom sheet style is used.
         */
        val tv = TypedValue()
        if (context.getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, tv, true))
            tv.resourceId
        else
            R.style.Theme_Dalvenix_BottomSheetDialog
    }
) {

    // Once true, the close-on-touch-outside provider stops reading windowCloseOnTouchOutside from
    // the theme. setCanceledOnTouchOutside sets it, and so does the provider's own first read.
    @JvmField var touchOutsideSet: Boolean = false
    @JvmField var title: CharSequence? = null
    var titleVisible: Boolean = false
    var closeVisible: Boolean = false
    // True only between onAttachedToWindow and onDetachedFromWindow; the hidden-state listener
    // dismisses only while it is true.
    var attached: Boolean = false
    // Read only inside inflateContent, so it must be assigned before a setContentView call to
    // reach the delegate.
    var customView: View? = null
    // Null until the first inflateContent. Until then updateTitle, setCancelable,
    // setCanceledOnTouchOutside and onStart skip the delegate and only update the stored fields,
    // which inflateContent pushes into the delegate later.
    var delegate: BottomSheetDelegate? = null
    @JvmField var cancelable: Boolean = true
    var cancelOnTouchOutside: Boolean = true

    // These are constants, so every sheet gets the same peek height, drag, expand-on-start and
    // dismiss-on-hidden settings.
    val peekHeight: Int = -1
    val draggable: Boolean = true
    val expandOnStart: Boolean = true
    val dismissOnHidden: Boolean = true

    /** Cached scrim/sheet background color pulled from windowBackground attr. */
    val windowBackgroundColor: Int?

    init {
        // This goes through the override below, so a DismissListenerWrapper is installed even
        // before any caller sets a listener.
        setOnDismissListener(null)

        // Non-null only when windowBackground resolves to a nonzero resource whose drawable is a
        // ColorDrawable. Image or gradient backgrounds yield null, and show() then skips the fade.
        this.windowBackgroundColor = run {
            val tv = TypedValue()
            this.context.getTheme().resolveAttribute(android.R.attr.windowBackground, tv, true)
            val asColor = tv.resourceId
                .takeIf { it != 0 }
                ?.let { ContextCompat.getDrawable(this.context, it) as? ColorDrawable }
                ?.color
            asColor
        }

        // The window starts transparent so show() can fade it in, unless animations are off.
        if (windowBackgroundColor != null) {
            // A scale of 0 means animations are off; the theme background then stays as it is,
            // matching show(), which also skips the fade.
            val animScale = animatorDurationScale()
            if (animScale > 0f) {
                window?.setBackgroundDrawable(ColorDrawable(0))
            }
        }

        // Requested in init, before any content is set, because window features must be requested
        // before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun animatorDurationScale(): Float =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

    // Stores the values so a later inflateContent can apply them. Both setTitle overrides pass
    // only the title, so they also reset titleVisible and closeVisible to false.
    fun updateTitle(title: CharSequence?=null, titleVisible: Boolean=false, closeVisible: Boolean=false) {
        this.title = title
        this.titleVisible = titleVisible
        this.closeVisible = closeVisible
        delegate?.setTitleInfo(title, titleVisible, closeVisible)
    }

    /** Inflates the sheet wrapper, builds its delegate and places the given content into it. */
    fun inflateContent(
        layoutResId: Int=-1,
        view: View?=null,
        layoutParams: ViewGroup.LayoutParams?=null,
        modern: Boolean=false): ViewGroup {
        // The modern layout is used only when requested and enabled by the boolean resource.
        val useModern = modern && context.resources.getBoolean(R.bool.sheet_modern_layout)
        // Inflated with no parent; the caller passes the returned wrapper to super.setContentView.
        val wrapper = layoutInflater.inflate(
            if (useModern)
                R.layout.sheet_dialog_modern
            else
                R.layout.sheet_dialog_legacy,
            null) as ViewGroup

        // The delegate type always matches the wrapper layout chosen above.
        val sheetDelegate: BottomSheetDelegate =
            if (useModern) ModernSheetDelegate(wrapper) else LegacySheetDelegate(wrapper)

        sheetDelegate.setStateListener { anc, newState ->
            // 5 is the hidden state of the sheet
            if (newState == 5 && dismissOnHidden) {
                // Exceptions from dismiss are logged, not thrown back into the sheet's state
                // callback.
                try {
                    if (attached) dismiss()
                } catch (e: Exception) {
                    Log.w("BottomSheetDialog", "Error during dismiss", e)
                }
            }
        }
        // Stored fields are pushed here so that title, cancel and custom-view settings made before
        // setContentView take effect. Content is added only after these calls.
        sheetDelegate.setup()
        sheetDelegate.setTitleInfo(title, titleVisible, closeVisible)
        customView?.let(sheetDelegate::setCustomView)
        sheetDelegate.setCancelableFlag(cancelable)
        sheetDelegate.bindViews()
        sheetDelegate.setPeekHeight(peekHeight)
        // Evaluated on each call. It is false while not cancelable or not showing. Otherwise the
        // first call reads windowCloseOnTouchOutside from the theme, defaulting to true, and
        // caches it. For example, with cancelable true, the dialog showing and the attribute
        // unset, the result is true.
        sheetDelegate.setCloseOnTouchOutsideProvider {
            cancelable && isShowing && run {
                if (!touchOutsideSet) {
                    val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                    // finally recycles the TypedArray even if getBoolean throws.
                    cancelOnTouchOutside = try { a.getBoolean(0, true) } finally { a.recycle() }
                    touchOutsideSet = true
                }
                cancelOnTouchOutside
            }
        }
        sheetDelegate.setDraggable(draggable)

        // A layoutResId other than -1 overrides view. With neither given, nothing is added and
        // finishContentSetup is not called.
        var contentView: View? = view
        if (layoutResId != -1) contentView = View.inflate(context, layoutResId, null)
        if (contentView != null) {
            val fl = sheetDelegate.getContentContainer()
            if (layoutParams == null) fl.addView(contentView) else fl.addView(contentView, layoutParams)
            sheetDelegate.finishContentSetup()
        }

        this.delegate = sheetDelegate
        // One shared checker instance serves every dialog; it is keyed by the RecyclerView class.
        val cb = OutsideTouchChecker.instance
        // A drag that starts inside a list scrolls the list instead of moving the sheet.
        sheetDelegate.getBehaviorCallbacks()?.put(RecyclerView::class.java, cb)
        return wrapper
    }

    // Same as setContentView(Int) except that it requests the modern layout, which the boolean
    // resource can still turn off.
    fun setContentViewLayout(layoutResId: Int) {
        super.setContentView(inflateContent(layoutResId = layoutResId, modern = true))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    // Clears translucent status, lets the window draw system bar backgrounds, and makes it fill
    // the screen in both directions.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { w ->
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    // Cleared before super so a hidden-state callback arriving during detach no longer dismisses.
    override fun onDetachedFromWindow() {
        attached = false
        super.onDetachedFromWindow()
    }

    override fun onStart() {
        super.onStart()
        // expandOnStart is constant true, so every start expands once a delegate exists.
        if (expandOnStart) delegate?.expand()
    }

    override fun setCancelable(cancel: Boolean) {
        super.setCancelable(cancel)
        // Forwards only on a change; cancelable starts true, so an early setCancelable(true)
        // leaves the delegate alone.
        if (cancelable != cancel) {
            cancelable = cancel
            delegate?.setCancelableFlag(cancel)
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Enabling touch-outside cancel also marks the dialog cancelable. touchOutsideSet keeps
        // the provider from later replacing this value with the theme default.
        if (cancel && !cancelable) {
            cancelable = true
        }
        cancelOnTouchOutside = cancel
        touchOutsideSet = true
        delegate?.setCancelOnTouchOutside(cancel)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(inflateContent(layoutResID))
    }

    override fun setContentView(view: View) {
        super.setContentView(inflateContent(view = view))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(inflateContent(view = view, layoutParams = params))
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // Every listener is wrapped, null included.
        super.setOnDismissListener(DismissListenerWrapper(this, listener))
    }

    override fun setTitle(titleId: Int) {
        updateTitle(context.getText(titleId))
    }

    override fun show() {
        val ctx = this.context
        val activity = ThemeAttributes.findActivity(ctx)
        // Returns silently without showing when no activity is found from the context or the
        // activity is finishing.
        if (activity == null || activity.isFinishing) return
        super.show()
        // Expand fully in landscape unless the theme attribute is present and set to zero.
        run {
            val tv = TypedValue()
            val hasModernAttr = ctx.getTheme()
                .resolveAttribute(R.attr.sheetExpandInLandscape, tv, true)
            // Attribute absent: expand; present with data 0: no expand; any nonzero data: expand.
            // This only applies in landscape.
            val isLandscapeRequired = !hasModernAttr || tv.data != 0
            if (isLandscapeRequired && ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                delegate?.expandFull()
            }
        }

        // Without a cached color the dialog stays shown with no fade.
        val targetColor = windowBackgroundColor ?: return

        val animScale = animatorDurationScale()
        if (animScale > 0f) {
            val replacement = ColorDrawable()
            window?.setBackgroundDrawable(replacement)

            // The background animates from fully transparent to the theme color over 200 ms,
            // starting after a 100 ms delay.
            val colorAnim = ValueAnimator.ofArgb(0x00000000, targetColor)
            colorAnim.duration = 200L
            colorAnim.startDelay = 100L
            colorAnim.addUpdateListener(DrawableColorUpdater(replacement))
            colorAnim.start()
        }
    }

    override fun setTitle(title: CharSequence?) {
        updateTitle(title)
    }
}
