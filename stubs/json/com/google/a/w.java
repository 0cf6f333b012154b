// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a;

/**
 * A JSON element. Each reading refuses unless a subclass supports it.
 */
public abstract class w {

    public Number a() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String b() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean c() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    Boolean k() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
