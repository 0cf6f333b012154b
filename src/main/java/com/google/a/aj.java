/*
 * Creates an ah for requested types that match its token or raw type, and returns null for any
 * other type.
 */
package com.google.a;

import com.google.a.c.a;

class aj implements al {
  private final ad d;
  private final v e;
  private final a a;
  private final boolean b;
  private final Class<?> c;

  aj(Object typeAdapter, a typeToken, boolean matchRawType, Class<?> rawType) {
    // typeAdapter fills both d and e when it implements both ad and v, and it must fill at least
    // one for the check below.
    this.d = typeAdapter instanceof ad
        ? (ad) typeAdapter
        : null;
    this.e = typeAdapter instanceof v
        ? (v) typeAdapter
        : null;
    com.google.a.b.a_2.a(d != null || e != null);
    this.a = typeToken;
    this.b = matchRawType;
    this.c = rawType;
  }

  @Override
  public ak a(k gson, a type) {
    // With a token, a type matches if its token is equal or, when b is set, if a.b() is the same
    // object as type.a(); without a token, c must be a supertype of type.a(), so a null token
    // needs a non-null c.
    boolean matches = a != null
        ? a.equals(type) || b && a.b() == type.a()
        : c.isAssignableFrom(type.a());
    return matches
        ? new ah(d, e, gson, type, this)
        : null;
  }
}
