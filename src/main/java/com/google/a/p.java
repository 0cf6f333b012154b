/*
 * Writes a Number as text: null goes to out.f(), and any other value's toString goes to out.b, so
 * Long 42 is passed as "42".
 */
package com.google.a;

import com.google.a.d.a;

import java.io.IOException;

class p extends ak {
  final k a;

  p(k gson) {
    this.a = gson;
  }

  public void a(a out, Number value) throws IOException {
    if (value == null) {
      out.f();
    } else {
      out.b(value.toString());
    }
  }

  @Override public void a(a out, Object value)
      throws IOException {
    a(out, (Number) value);
  }
}
