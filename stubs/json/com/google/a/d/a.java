// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a.d;

import java.io.IOException;

/**
 * Where JSON values are written.
 */
public abstract class a {

    /** Writes null. */
    public abstract a f() throws IOException;

    public abstract a a(Number value) throws IOException;

    public abstract a b(String value) throws IOException;
}
