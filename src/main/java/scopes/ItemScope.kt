package scopes

/** The scope of an image's content while it loads (Coil's). */
typealias ItemScope = coil.compose.SubcomposeAsyncImageScope

/** The state of an image's load (Coil's). */
typealias Ticket = coil.compose.AsyncImagePainter.State
