package app.functions;

import kotlin.jvm.functions.Function4;

/** A function of four arguments. */
public interface Action4<A, B, C, D> extends Function4<A, B, C, D, Object> {
}
