package app.assets

import coil.compose.AsyncImagePainter

/** The current state of a load (Coil keeps it in the painter's state). */
val AsyncImagePainter.State.value: AsyncImagePainter.State get() = this
