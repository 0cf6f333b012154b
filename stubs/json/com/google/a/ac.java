// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a;

/**
 * The context handed to a serializer; the app's serializers call nothing on it.
 */
interface ac {
}
