package kotlin.jvm.internal;

/** A reference to a function, as Kotlin's FunctionReferenceImpl: its arity, owner, name and signature. */
public class u3db extends FunctionReferenceImpl {
    public u3db(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
