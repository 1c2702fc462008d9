/*
 * Composable body for the hint row. It emits a row node with centered arrangement and vertical
 * alignment, built on a modifier with the style's start and end text padding and the negated
 * vertical text offset. Inside, it computes an animated icon color, then shows the text in an
 * animated title color. Each color picks its normal or disabled variant from the style according
 * to isEnabled. The row skips when the composer reports no change and takes the invalid-applier
 * error path when there is no applier.
 */
package app.button2

import animation.ColorAnimations
import app.serialization.Arrangements
import app.serialization.KeyHashUpdater
import app.serialization.MessageSerializer
import app.serialization.RowPolicies
import app.ui.text2.TextComposables
import compose.runtime.Composer
import compose.runtime.Updater
import drawing.Color
import modifiers.Alignment
import modifiers.ComposedModifiers
import modifiers.Modifier
import uinode.UiNode

class InputHintLambda(
    private val errorDescription: ButtonStyle2,
    private val isEnabled: Boolean,
    private val errorResourceId: String
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        // As with the other bodies, p2 = 2 gives 2 and 11 = 2, so a skipping composer jumps past
        // this group; p2 = 0 gives 0 and the row is built.
        if ((p2 as Number).toInt() and 11 == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val dp = errorDescription
            // The vertical offset is negated before being passed, so a textVerticalOffset of 4
            // becomes -4 here.
            val solverScope = androidx.compose.foundation.layout.d_2.a(
                androidx.compose.foundation.layout.e_2.h(Modifier.Companion, dp.textPaddingStart, 0.0f, dp.textPaddingEnd, 0.0f, 10),
                0, -dp.textVerticalOffset
            )
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.center, Alignment.Companion.centerVertically, composer, 54)
            val value = composer.getCompoundKeyHash()
            val localMap = composer.getCurrentLocalMap()
            val content = ComposedModifiers.materialize(composer, solverScope)
            val head = UiNode.Companion.nodeFactory
            val parentLayout = composer.getApplier()
            if (parentLayout != null) {
                // Emit the row node and update its properties
                composer.startReusableNode()
                if (composer.isInserting()) composer.createNode(head) else composer.useNode()
                Updater.set(composer, UiNode.Companion.setMeasurePolicy, rowPolicy)
                Updater.set(composer, UiNode.Companion.setLocalMap, localMap)
                val getIndex = UiNode.Companion.setKeyHash
                // The key hash is rewritten only on insert or when the remembered value differs
                // from the current compound key hash.
                if (composer.isInserting() || composer.rememberedValue() != value) KeyHashUpdater.update(value, composer, value, getIndex)
                Updater.set(composer, UiNode.Companion.setModifier, content)
                // Each color follows the same pattern: an outer group around two branch groups
                // with distinct keys, then one animation. The icon color comes first, so its slots
                // always precede those of the title color.
                composer.startReplaceableGroup(-247700679)
                val iconThemeColor = if (isEnabled) {
                    composer.startReplaceableGroup(-64085498)
                    dp.iconColor
                } else {
                    composer.startReplaceableGroup(-64084946)
                    dp.disabledIconColor
                }
                val resolvedIconColor = iconThemeColor.resolve(composer)
                composer.endReplaceableGroup()
                val animateColorAsState = ColorAnimations.animateColor(resolvedIconColor, dp.animationSpec, composer, 64)
                composer.endReplaceableGroup()
                val iconColor = (animateColorAsState.value as Color).packedValue
                composer.startReplaceableGroup(1283075926)
                composer.endReplaceableGroup()
                // This group stays open across the title color and the Text. It is closed only
                // just before endNode, so the start and end calls inside the node match one for
                // one.
                composer.startReplaceableGroup(1121059755)
                composer.startReplaceableGroup(-937164868)
                val themeColor = if (isEnabled) {
                    composer.startReplaceableGroup(-1316971130)
                    dp.titleColor
                } else {
                    composer.startReplaceableGroup(-1316970546)
                    dp.disabledTitleColor
                }
                val resolvedTitleColor = themeColor.resolve(composer)
                composer.endReplaceableGroup()
                val animateColorAsState22 = ColorAnimations.animateColor(resolvedTitleColor, dp.animationSpec, composer, 64)
                composer.endReplaceableGroup()
                val titleColor = (animateColorAsState22.value as Color).packedValue
                // errorResourceId is the string shown, drawn with the style's title text style and
                // the animated title color.
                TextComposables.Text(
                    errorResourceId,
                    dp.titleStyle,
                    null,
                    false,
                    titleColor,
                    null,
                    1,
                    2,
                    false,
                    composer,
                    14155776,
                    812
                )
                // Closes the group opened before the title color. Without it the groups inside the
                // node would not balance when endNode runs.
                composer.endReplaceableGroup()
                composer.endNode()
            } else MessageSerializer.invalidApplier()
        }
        return Unit
    }
}
