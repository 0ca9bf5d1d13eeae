package hosts

/** What holds the app's screens (app.content.ContentHost). */
typealias ContentHost = app.content.ContentHost
