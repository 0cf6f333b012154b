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
     * The adapter answers the exact type given; aj refuses one that is neither an ad nor a v.
     */
    public r a(Type type, Object typeAdapter) {
        a.add(ah.b(new com.google.a.c.a(type), typeAdapter));
        return this;
    }

    public k a() {
        return new k(new ArrayList<al>(a));
    }
}
