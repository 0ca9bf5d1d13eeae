package config

import android.content.Context

/** What the app's start-up work needs: the application context. */
class AppConfig(@JvmField val context: Context)
