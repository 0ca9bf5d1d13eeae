package ui.parent

/** What a load hands to a callback when it succeeds. */
class LoadResult
