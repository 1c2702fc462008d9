/*
 * Describes how a button is drawn: a title string resource, an Appearance, string extras, an
 * enabled flag and an optional extra integer. Each subclass only forwards its constructor
 * arguments to the base, and all but CustomStyle keep a ready-made DEFAULT instance in a companion
 * object, shared by every caller. Unless given, appearance is Outline and isEnabled is false; only
 * GhostStyle forwards extraValue, so it stays null for the rest.
 */
package ui.button

import ru.dalvenix.R

/**
 * extras is kept as the very array passed in, except that GhostStyle passes a copy, so later
 * writes to that array show through this style.
 */
abstract class ButtonStyle2(
    val titleResId: Int,
    val appearance: Appearance = Appearance.Outline,
    val extras: Array<String>,
    val isEnabled: Boolean = false,
    val extraValue: Int? = null
) {
    class PrimaryStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Each DEFAULT gets its own empty extras array, so no two defaults share one.
             */
            val DEFAULT = PrimaryStyle(R.string.buy_tariff_action_text, Appearance.Link, arrayOf())
        }
    }

    class SecondaryStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Named arguments leave appearance at Outline and isEnabled at false.
             */
            val DEFAULT = SecondaryStyle(R.string.invoice_error_button_fix, extras = arrayOf())
        }
    }

    class TertiaryStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Shares its title resource with SecondaryStyle.DEFAULT, so ButtonItems built from the
             * two get the same id.
             */
            val DEFAULT = TertiaryStyle(R.string.invoice_error_button_fix, Appearance.Link, arrayOf())
        }
    }

    // Passes a copy of the extras to the base class
    class GhostStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false,
        extraValue: Int? = null
    ) : ButtonStyle2(titleResId, appearance, extras.copyOf(), isEnabled, extraValue) {
        /**
         * Only this subclass takes extraValue; DEFAULT leaves it null.
         */
        companion object {
            /**
             * The preview's "all packages" button under the purchase offers.
             */
            val DEFAULT = GhostStyle(R.string.button_all_packages, Appearance.Ghost, arrayOf())
        }
    }

    class OutlineStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            val DEFAULT = OutlineStyle(R.string.button_sign_in, extras = arrayOf())
        }
    }

    class AccentStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * One of three enabled DEFAULTs, along with HighlightStyle and ActiveOutlineStyle; it
             * matches HighlightStyle.DEFAULT except for the title.
             */
            val DEFAULT = AccentStyle(R.string.button_continue, Appearance.Primary, arrayOf(), true)
        }
    }

    class PlainStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Named extras leaves appearance Outline and isEnabled false, as for
             * SecondaryStyle.DEFAULT.
             */
            val DEFAULT = PlainStyle(R.string.button_send, extras = arrayOf())
        }
    }

    class HighlightStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            val DEFAULT = HighlightStyle(R.string.button_pay, Appearance.Primary, arrayOf(), true)
        }
    }

    /**
     * No DEFAULT here, so every instance takes its title and extras from the caller.
     */
    class CustomStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled)

    class NeutralStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Same settings as OutlineStyle.DEFAULT apart from the title.
             */
            val DEFAULT = NeutralStyle(R.string.button_cancel, extras = arrayOf())
        }
    }

    class ActiveOutlineStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * isEnabled is passed by name because appearance, the parameter before it, keeps its
             * default.
             */
            val DEFAULT = ActiveOutlineStyle(R.string.button_done, extras = arrayOf(), isEnabled = true)
        }
    }

    class BorderedStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Outline is passed explicitly, which is also the default, so this matches
             * OutlineStyle.DEFAULT apart from the title.
             */
            val DEFAULT = BorderedStyle(R.string.button_more, Appearance.Outline, arrayOf())
        }
    }

    /**
     * The send button of the feedback forms: full width, Primary appearance.
     */
    class CompactStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Primary is set here on DEFAULT; a new CompactStyle built without an appearance is
             * Outline.
             */
            val DEFAULT = CompactStyle(R.string.feedback_send_action, Appearance.Primary, arrayOf())
        }
    }

    class LinkStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Link appearance, as in PrimaryStyle.DEFAULT and TertiaryStyle.DEFAULT.
             */
            val DEFAULT = LinkStyle(R.string.button_buy_package, Appearance.Link, arrayOf())
        }
    }

    /**
     * Has no icon of its own; DEFAULT is the profile's sign-out button.
     */
    class IconStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            val DEFAULT = IconStyle(R.string.profile_logout, Appearance.Tertiary, arrayOf())
        }
    }

    /**
     * The preview's button that opens the report bought earlier.
     */
    class WideStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Primary appearance but, unlike AccentStyle and HighlightStyle, left disabled.
             */
            val DEFAULT = WideStyle(R.string.button_open_bought_report, Appearance.Primary, arrayOf())
        }
    }

    /**
     * The preview's button that shows the user's report package.
     */
    class RoundStyle(
        titleResId: Int,
        appearance: Appearance = Appearance.Outline,
        extras: Array<String>,
        isEnabled: Boolean = false
    ) : ButtonStyle2(titleResId, appearance, extras, isEnabled) {
        companion object {
            /**
             * Outline is passed explicitly; this DEFAULT is disabled like most others.
             */
            val DEFAULT = RoundStyle(R.string.button_package_info, Appearance.Outline, arrayOf())
        }
    }
}
