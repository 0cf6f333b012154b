// Stand-in for a missing class of the bundled JSON library, written from its callers in this app.
package com.google.a;

import java.lang.reflect.Type;

/**
 * Turns a value of the registered type into a JSON element.
 */
interface ad {
    w a(Object src, Type typeOfSrc, ac context);
}
