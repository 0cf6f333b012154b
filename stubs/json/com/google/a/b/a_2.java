// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a.b;

public final class a_2 {

    public static void a(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
