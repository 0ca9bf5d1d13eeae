/*
 * Builds a two-level FrameLayout tree and checks that ParentGetter.instance returns a view's
 * parent, or null for a view with none. It also checks that NullResultLambda() yields null.
 */
package ui.parent

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.lambda.NullResultLambda
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParentGetterTest {
    @Test
    fun getsTheParentOfAViewParent() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val outer = FrameLayout(context)
        val inner = FrameLayout(context).also { outer.addView(it) }
        inner.addView(View(context))
        assertSame(outer, ParentGetter.instance(inner))
        // outer was never added to a layout, so it has no parent.
        assertNull(ParentGetter.instance(outer))
        assertNull(NullResultLambda())
    }
}
