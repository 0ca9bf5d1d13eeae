/*
 * Republishes ComposeNodeLabels' constructor and four setters under shorter names. Each field
 * holds the same function object as its source field.
 */
package nodes

import node.ComposeNodeLabels

/** The layout node's constructor and setters (node.ComposeNodeLabels). */
object NodeOps {
    @JvmField
    val nodeFactory = ComposeNodeLabels.Constructor
    @JvmField
    val setMeasurePolicy = ComposeNodeLabels.SetMeasurePolicy
    @JvmField
    val setLocals = ComposeNodeLabels.SetResolvedLocals
    @JvmField
    val setKeyHash = ComposeNodeLabels.SetCompositeKeyHash
    @JvmField
    val setModifier = ComposeNodeLabels.SetModifier
}
