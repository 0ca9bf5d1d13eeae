package app.functions;

import kotlin.jvm.functions.Function3;

/** A function of three arguments. */
public interface TripleArgFunction<A, B, C, R> extends Function3<A, B, C, R> {
}
