package app.ui2

/** For every pointer event of the initial pass, forwards the negated result of the event check. */
fun pointerEventWatcher(onStateChange: u37df.u1bba): suspend u2c89.u2c38.() -> Unit = {
    while (true) {
        val event = ᮙ(u2c89.u14d2.Initial)
        onStateChange.invoke(!u37d4.u3e0.ᩉ(event))
    }
}
