/*
 * Rebuilds a GroupNode tree as a matching tree of GroupTarget and TextBuilder objects, copying
 * each node's values and inserting the copy at the child's own index. copyTree walks a group's
 * children in order. A TextNode becomes a TextBuilder, and a GroupNode becomes a GroupTarget that
 * a recursive call fills before it is attached. Each value written to a new node is followed by an
 * invalidate() call, and most are also followed by a dirty flag.
 */
package layout.tree

object NodeCopier {

    /**
     * The copy is depth-first, so it goes as deep as the source nesting, and target receives
     * children in source order because i rises from 0.
     */
    fun copyTree(target: GroupTarget, sourceGroup: GroupNode) {
        for (i in sourceGroup.children.indices) {
            // The when has no else branch, so a child that is neither a TextNode nor a GroupNode
            // adds nothing to target.
            when (val child = sourceGroup.children[i]) {
                is TextNode -> {
                    val nodeTarget = TextBuilder()
                    nodeTarget.items = child.items
                    nodeTarget.itemsDirty = true
                    nodeTarget.invalidate()
                    nodeTarget.lineLimit.update(child.maxLines)
                    nodeTarget.invalidate()
                    nodeTarget.invalidate()
                    nodeTarget.startStyle = child.startStyle
                    nodeTarget.invalidate()
                    nodeTarget.startSize = child.startSize
                    nodeTarget.invalidate()
                    nodeTarget.endStyle = child.endStyle
                    nodeTarget.invalidate()
                    nodeTarget.endSize = child.endSize
                    nodeTarget.invalidate()
                    nodeTarget.lineHeight = child.lineHeight
                    // From lineHeight through letterSpacing each write sets styleDirty, the three
                    // padding-related writes set paddingDirty, and items sets itemsDirty.
                    nodeTarget.styleDirty = true
                    nodeTarget.invalidate()
                    nodeTarget.alignment = child.alignment
                    nodeTarget.styleDirty = true
                    nodeTarget.invalidate()
                    nodeTarget.direction = child.direction
                    nodeTarget.styleDirty = true
                    nodeTarget.invalidate()
                    nodeTarget.letterSpacing = child.letterSpacing
                    nodeTarget.styleDirty = true
                    nodeTarget.invalidate()
                    nodeTarget.indent = child.indent
                    nodeTarget.paddingDirty = true
                    nodeTarget.invalidate()
                    nodeTarget.leftPadding = child.leftPadding
                    nodeTarget.paddingDirty = true
                    nodeTarget.invalidate()
                    nodeTarget.rightPadding = child.rightPadding
                    nodeTarget.paddingDirty = true
                    nodeTarget.invalidate()
                    // i is the child's position in the source group, so the copied children keep
                    // their source order.
                    target.insert(i, nodeTarget)
                }

                is GroupNode -> {
                    val groupTarget = GroupTarget()
                    groupTarget.rotation = child.rotation
                    groupTarget.invalidate()
                    groupTarget.pivotX = child.pivotX
                    groupTarget.transformDirty = true
                    groupTarget.invalidate()
                    groupTarget.scaleX = child.scaleX
                    groupTarget.transformDirty = true
                    groupTarget.invalidate()
                    groupTarget.scaleY = child.scaleY
                    groupTarget.transformDirty = true
                    groupTarget.invalidate()
                    groupTarget.pivotY = child.pivotY
                    groupTarget.transformDirty = true
                    groupTarget.invalidate()
                    groupTarget.trimOffset = child.trimOffset
                    groupTarget.transformDirty = true
                    groupTarget.invalidate()
                    groupTarget.translationX = child.translationX
                    groupTarget.transformDirty = true
                    groupTarget.invalidate()
                    groupTarget.translationY = child.translationY
                    groupTarget.transformDirty = true
                    groupTarget.invalidate()
                    groupTarget.clipPathData = child.clipPathData
                    groupTarget.clipDirty = true
                    groupTarget.invalidate()
                    // The child's own children are copied into groupTarget before it is inserted,
                    // so the subtree is complete when it is attached.
                    copyTree(groupTarget, child)
                    target.insert(i, groupTarget)
                }
            }
        }
    }
}
