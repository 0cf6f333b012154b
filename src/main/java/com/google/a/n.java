/*
 * Writes a Number, or calls out.f() for null. Before writing, the value's double form goes to
 * k.access$500 with the stored k, and the original Number is then written unchanged through out.a.
 */
package com.google.a;

import com.google.a.d.a;

import java.io.IOException;

class n extends ak {
  final k a;

  n(k gson) {
    this.a = gson;
  }
  
  public void a(a out, Number value) throws IOException {
    if (value == null) {
      out.f();
      return;
    }

    double doubleValue = value.doubleValue();
    k.access$500(a, doubleValue);
    out.a(value);
  }

  @Override public void a(a out, Object value)
      throws IOException {
    // Casts to Number, so a non-Number value throws ClassCastException.
    a(out, (Number) value);
  }
}
