// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a;

/**
 * Unchecked wrapper for a failure while writing JSON.
 */
public final class x extends RuntimeException {

    public x(Throwable cause) {
        super(cause);
    }
}
