package u207f

/** A sink that a [u5e6] file system opens: Okio's Sink. */
typealias u37f9 = okio.Sink
