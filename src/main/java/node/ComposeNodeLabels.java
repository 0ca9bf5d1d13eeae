/*
 * Exposes ComposeUiNode's node constructor and its four property setters as static function
 * fields. Each one appears under two field names that hold the same object, so callers can pass
 * either name to the composer when emitting layout nodes.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters (ComposeUiNode's), which the compiled-form code emits layout nodes
 * with, under each of the names it uses.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeNodeLabels {
    // Only static fields, so no instance is ever made.
    private ComposeNodeLabels() {
    }

    // The raw cast widens the factory to return Object; the field holds the companion's own
    // function object.
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> createNode = Constructor;
    // Each setter takes the node first and the value second, as ComposeUiNode's setters do.
    public static final Function2<Object, Object, Unit> SetMeasurePolicy =
            (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> setMeasurePolicy = SetMeasurePolicy;
    public static final Function2<Object, Object, Unit> SetResolvedLocals =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setLocalMap = SetResolvedLocals;
    // The value this setter gets is the composition's key hash, boxed as an Int.
    public static final Function2<Object, Object, Unit> SetCompositeKeyHash =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> setKeyHash = SetCompositeKeyHash;
    public static final Function2<Object, Object, Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> setModifier = SetModifier;
}
