// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a;

/**
 * Gives the adapter for a type, or null when it does not handle that type.
 */
interface al {
    ak a(k gson, com.google.a.c.a type);
}
