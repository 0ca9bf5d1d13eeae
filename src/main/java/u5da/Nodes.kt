package u5da

import node.ComposeNodeLabels

/** The layout node's constructor and setters (node.ComposeNodeLabels). */
object u14d2 {
    @JvmField
    val К = ComposeNodeLabels.Constructor
    @JvmField
    val 㑶 = ComposeNodeLabels.SetMeasurePolicy
    @JvmField
    val 㰢 = ComposeNodeLabels.SetResolvedLocals
    @JvmField
    val ⶄ = ComposeNodeLabels.SetCompositeKeyHash
    @JvmField
    val Η = ComposeNodeLabels.SetModifier
}

