package image

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import runtime.Composer
import app.compose.emit

/** The scope of an image's content while it loads (Coil's). */
typealias ImageScope = SubcomposeAsyncImageScope

/** The states of an image's load (Coil's). */
typealias ImageState = AsyncImagePainter.State
/**
 * Coil moves a load from Empty to Loading, then to Success or Error. Content drawn in the scope
 * can branch on these.
 */
typealias EmptyState = AsyncImagePainter.State.Empty
/**
 * Loading can carry the placeholder painter, or null when none is set.
 */
typealias LoadingState = AsyncImagePainter.State.Loading
typealias SuccessState = AsyncImagePainter.State.Success
typealias ErrorState = AsyncImagePainter.State.Error

/** The image's own content. */
object ImageContents {
    /** Draws the scope's image as it stands; the null arguments take the scope's values. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(
        scope: SubcomposeAsyncImageScope, modifier: Any?, painter: Any?, contentDescription: Any?, alignment: Any?,
        contentScale: Any?, alpha: Float, colorFilter: Any?, clipToBounds: Boolean, composer: Composer, changed: Int,
    ) = composer.emit { scope.SubcomposeAsyncImageContent() }
}
