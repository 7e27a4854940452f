package lang;

import R3.h_2;

/** A Kotlin lambda of the given arity (the shared R3.h_2 under the name the link callbacks use). */
public abstract class FunctionBase extends h_2 {
    public FunctionBase(int arity) {
        super(arity);
    }
}
