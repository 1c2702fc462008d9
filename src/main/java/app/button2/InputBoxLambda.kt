/*
 * Composable body that emits one layout node with a top-start box measure policy and runs the
 * wrapped content inside it. Unless it skips, it creates or reuses the node. It then pushes the
 * measure policy, the current local map, the compound key hash and the materialized modifier onto
 * the node. Next it invokes the content with changed flags 0, and ends the node last.
 */
package app.button2

import app.serialization.BoxPolicies
import app.serialization.KeyHashUpdater
import app.serialization.MessageSerializer
import composable.ComposableLambda
import compose.runtime.Composer
import compose.runtime.Updater
import modifiers.Alignment
import modifiers.ComposedModifiers
import modifiers.Modifier
import uinode.UiNode

class InputBoxLambda(
    private val onClickCallbackProvider: ComposableLambda
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        // Nothing changed and the composer may skip this group
        if ((p2 as Number).toInt() and 11 == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val policy = BoxPolicies.measurePolicy(Alignment.Companion.topStart, false)
            val size = composer.getCompoundKeyHash()
            val state = composer.getCurrentLocalMap()
            val composeFactory = Modifier.Companion
            val applier = ComposedModifiers.materialize(composer, composeFactory)
            val factory = UiNode.Companion.nodeFactory
            val currentApplier = composer.getApplier()
            // No node can be emitted without an applier, so the invalid-applier error path runs
            // instead.
            if (currentApplier != null) {
                // Emit the layout node and update its properties
                composer.startReusableNode()
                if (composer.isInserting()) composer.createNode(factory) else composer.useNode()
                Updater.set(composer, UiNode.Companion.setMeasurePolicy, policy)
                Updater.set(composer, UiNode.Companion.setLocalMap, state)
                val keyHashSetter = UiNode.Companion.setKeyHash
                // The key hash is written only on insert or when the remembered value differs from
                // the current compound key hash, so an unchanged recomposition does not rewrite
                // it.
                if (composer.isInserting() || composer.rememberedValue() != size) KeyHashUpdater.update(size, composer, size, keyHashSetter)
                Updater.set(composer, UiNode.Companion.setModifier, applier)
                // Content runs after the node's properties are set and before endNode, so anything
                // it emits becomes a child of this node.
                onClickCallbackProvider.invoke(composer, 0)
                composer.endNode()
            } else MessageSerializer.invalidApplier()
        }
        return Unit
    }
}
