// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a.b.a;

import com.google.a.ab;
import com.google.a.w;

/**
 * A writer that keeps the value written to it as an element; a written null stays null.
 */
public final class h extends com.google.a.d.a {

    private w a;

    public w a() {
        return a;
    }

    @Override
    public h f() {
        // Unlike the library, which stores its JSON null element here.
        a = null;
        return this;
    }

    @Override
    public h a(Number value) {
        a = new ab(value);
        return this;
    }

    @Override
    public h b(String value) {
        a = new ab(value);
        return this;
    }
}
