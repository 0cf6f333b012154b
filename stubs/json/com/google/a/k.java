// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a;

import java.util.List;

/**
 * Finds the adapter for a type: the registered factories first, then the built-in number
 * adapters.
 */
public final class k {

    final ac b = new ac() {
    };

    private final List<al> a;

    k(List<al> factories) {
        this.a = factories;
    }

    /**
     * Asks the factories after skipPast, or all of them when skipPast is not registered.
     */
    public ak a(al skipPast, com.google.a.c.a type) {
        int start = a.indexOf(skipPast) + 1;
        for (al factory : a.subList(start, a.size())) {
            ak adapter = factory.a(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        Class<?> raw = type.a();
        if (raw == double.class || raw == Double.class) {
            return new n(this);
        }
        if (raw == float.class || raw == Float.class) {
            return new o(this);
        }
        if (raw == long.class || raw == Long.class) {
            return new p(this);
        }
        // Any other type with no registered adapter throws in this stub, unlike Gson, whose
        // built-in and reflective factories answer it.
        throw new IllegalArgumentException("no adapter for " + type.b());
    }

    /**
     * JSON has no NaN or infinities.
     */
    static void access$500(k gson, double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid JSON number");
        }
    }
}
