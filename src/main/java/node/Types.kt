package node

/** Makes a layout node. */
typealias ComposeNodeFactoryFn = () -> Any

/** Sets a value on a layout node. */
typealias ComposeNodeSetter = (Any?, Any?) -> Unit
