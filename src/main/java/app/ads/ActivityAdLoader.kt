/*
 * Loads a banner when invoked as a suspending function of a scope, building a view factory for the
 * held activity and passing a standard-size request with top and bottom positions.
 */
package app.ads

import android.app.Activity

import app.board.ActivityViewFactory

import banner.AdPosition
import banner.BannerRequest
import banner.BannerSize

import coroutines.Scope

import loader.loadBanner

class ActivityAdLoader(val activity: Activity) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        val factory = ActivityViewFactory(1, activity)
        scope.loadBanner(
            BannerRequest(
                BannerSize.Standard,
                factory,
                AdPosition.Top,
                AdPosition.Bottom,
                null
            )
        )
    }
}
