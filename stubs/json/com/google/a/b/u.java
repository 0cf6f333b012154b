// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a.b;

import java.math.BigDecimal;

/**
 * A number kept as the text it was given in, read only when asked for.
 */
public final class u extends Number {

    private final String a;

    public u(String value) {
        this.a = value;
    }

    @Override
    public int intValue() {
        return (int) longValue();
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(a);
        } catch (NumberFormatException e) {
            return new BigDecimal(a).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(a);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(a);
    }

    @Override
    public String toString() {
        return a;
    }
}
