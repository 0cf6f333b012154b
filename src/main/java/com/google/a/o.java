/*
 * Writes a Number as n does, but hands the float form to k.access$500 first; for example, Double
 * 1e40 narrows to float Infinity there, while out.a still gets the original value.
 */
package com.google.a;

import com.google.a.d.a;

import java.io.IOException;

class o extends ak {
  final k a;

  o(k gson) {
    this.a = gson;
  }

  public void a(a out, Number value) throws IOException {
    if (value == null) {
      out.f();
      return;
    }
    float floatValue = value.floatValue();
    k.access$500(a, floatValue);
    out.a(value);
  }

  @Override public void a(a out, Object value)
      throws IOException {
    a(out, (Number) value);
  }
}
