// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a;

/**
 * Marks a type adapter; it declares no members.
 */
public interface v {
}
