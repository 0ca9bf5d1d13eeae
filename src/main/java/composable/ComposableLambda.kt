package composable

/** A composable lambda (app.compose.lambda.ComposableLambda). */
typealias ComposableLambda = app.compose.lambda.ComposableLambda
