package shapes

/** A square of a piece, [dx] columns right of and [dy] rows below the piece's origin. */
data class Cell(val dx: Int, val dy: Int)
