package resources

/** Resources read in a composition, and font sizes (app.resources.ResourceHelper). */
typealias ResourceHelper = app.resources.ResourceHelper
