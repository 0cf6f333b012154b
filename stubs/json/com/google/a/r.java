// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder of k: collects the adapters registered for types.
 */
public final class r {

    private final List<al> a = new ArrayList<al>();

    /**
     * The adapter must be an ad or a v; it answers the exact type given.
     */
    public r a(Type type, Object typeAdapter) {
        com.google.a.b.a_2.a(typeAdapter instanceof ad || typeAdapter instanceof v);
        a.add(ah.b(new com.google.a.c.a(type), typeAdapter));
        return this;
    }

    public k a() {
        return new k(new ArrayList<al>(a));
    }
}
