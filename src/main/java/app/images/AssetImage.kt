package app.images

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.assets.ComposableBlock
import app.assets.ContentRenderer
import app.callbacks.FrameActionHandler
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/** The image at [data], loaded by Coil: a progress circle while it loads and if it fails. */
@Composable
fun AssetImage(data: String, contentDescription: String?, modifier: Modifier, onClick: () -> Unit) {
    // clickable wraps the whole image, so taps register while the image loads and after a failure
    // too. The middle slot is left null.
    SubcomposeAsyncImage(model = data, contentDescription = contentDescription,
        modifier = modifier.clickable(onClick = onClick),
        content = imageContent(ComposableBlock(slot(ContentRenderer.ZERO), null, slot(ContentRenderer.ONE))))
}

/** The bundled drawable [data], loaded by Coil: a progress circle while it loads. */
@Composable
fun LocalAssetImage(data: Int, contentDescription: String?, modifier: Modifier) {
    // This image takes no taps, and only the first slot is given.
    SubcomposeAsyncImage(model = data, contentDescription = contentDescription, modifier = modifier,
        content = imageContent(ComposableBlock(FrameActionHandler, null, null)))
}

/** A typed slot content as the untyped slot that [ComposableBlock] calls. */
@Suppress("UNCHECKED_CAST")
private fun slot(content: ContentRenderer) = content as functions.Action4

/** [block] as the content of an image; the runtime hands it the scope, the composer and its flags. */
@Suppress("UNCHECKED_CAST")
private fun imageContent(block: ComposableBlock) = app.compose.lambda.ComposableLambda(false, 0x4a11e, block)
    as @Composable SubcomposeAsyncImageScope.() -> Unit
