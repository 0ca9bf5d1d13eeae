package app.ui

import kotlinx.coroutines.CancellationException

/** Cancels the job of a value that a newer value replaces. */
class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled")
