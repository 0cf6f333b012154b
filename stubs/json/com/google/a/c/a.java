// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A type and its raw class.
 */
public class a {

    private final Type a;

    public a(Type type) {
        this.a = type;
    }

    public Class<?> a() {
        return (Class<?>) (a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a);
    }

    public Type b() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && a.equals(((a) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
