package com.angham

import android.content.Context
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.state.ClickState

/** A navigation controller set up as the activity sets up its own. */
fun navController(context: Context) = ClickState(context).apply {
    // Graphs with composable and dialog destinations need both navigators present in the provider.
    navigatorProvider.addNavigator(ComposeNavigator())
    navigatorProvider.addNavigator(DialogNavigator())
}
