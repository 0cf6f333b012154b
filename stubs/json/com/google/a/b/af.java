// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a.b;

import com.google.a.ab;
import com.google.a.w;

import java.io.IOException;

public final class af {

    /**
     * Writes an element: null as null, a number as a number, anything else as its text.
     */
    public static void a(w element, com.google.a.d.a out) throws IOException {
        if (element == null) {
            out.f();
        } else if (element instanceof ab && ((ab) element).m()) {
            out.a(element.a());
        } else {
            // Unlike the library, booleans are written here as text.
            out.b(element.b());
        }
    }
}
