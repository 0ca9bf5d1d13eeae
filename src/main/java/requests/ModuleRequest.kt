package requests

/** What the result mapper of the declarations is given. */
typealias ModuleRequest = Any
