package items

/** The content of a board cell (app.board.GridCellContent). */
typealias StateItemContent = app.board.GridCellContent
