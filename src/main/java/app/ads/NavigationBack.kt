package app.ads

import androidx.navigation.NavController

/** Goes back to the previous screen. */
fun NavController.onClick(): Boolean = popBackStack()
