/*
 * Writes values of one type through a serializer when one was given, and otherwise through a
 * delegate obtained from c for this factory and type. The delegate is looked up on first use and
 * then cached in f. The static a and b methods build aj factories, which produce these objects for
 * matching types.
 */
package com.google.a;

import com.google.a.c.a;

import java.io.IOException;

final class ah extends ak {

  private final ad a;
  private final v b;
  private final k c;
  private final a d;
  private final al e;

  private ak f;

  ah(ad serializer,
                     v deserializer, k gson, a typeToken, al factory) {
    this.a = serializer;
    this.b = deserializer;
    this.c = gson;
    this.d = typeToken;
    this.e = factory;
  }

  /**
   * Looks up the delegate only on first need, so an ah that has a serializer never asks c for one.
   */
  private ak a() {
    ak delegate = this.f;
    return delegate != null
        ? delegate
        : (this.f = c.a(e, d));
  }

  public static al a(
      a exactType, Object typeAdapter) {
    return new aj(typeAdapter, exactType, false, null);
  }

  public static al b(
      a type, Object typeAdapter) {
    // The factory from b matches by raw type only when the token's b() and a() are the same
    // object.
    boolean isDelegatingAdapter = type.b() == type.a();
    return new aj(typeAdapter, type, isDelegatingAdapter, null);
  }

  @Override public void a(com.google.a.d.a out, Object value) throws IOException {
    // Without a serializer, every value, null included, goes to the delegate.
    if (a == null) {
      a().a(out, value);
    } else if (value == null) {
      // Nulls never reach the serializer; out.f() is called in their place.
      out.f();
    } else {
      com.google.a.b.af.a(a.a(
          value, d.b(), c.b), out);
    }
  }
}
