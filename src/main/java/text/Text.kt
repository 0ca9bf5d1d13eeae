package text

/** Material's Text called with an explicit composer (app.text.BasicText.Text). */
val Text = app.text.BasicText::Text
