package runtime

/** The receiver of a layout's content lambda. */
typealias ActionScope = Any
