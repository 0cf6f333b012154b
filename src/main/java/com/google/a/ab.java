/*
 * Wraps one Boolean, Number or String value and gives typed views of it. Characters are stored as
 * one-character strings, and a String can be read as a number through com.google.a.b.u. Equality
 * and hashing compare numbers by value across wrapper types: integral types by their long value,
 * other numbers by their double value.
 */
package com.google.a;

import java.math.BigInteger;

public final class ab extends w {

  /**
   * Lists the types accepted besides String: the eight primitives and their wrappers.
   */
  private static final Class<?>[] a = {
    int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class,
    char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class,
    Boolean.class, Character.class
  };

  private Object b;

  public ab(Boolean bool) {
    a(bool);
  }

  public ab(Number number) {
    a(number);
  }

  public ab(String string) {
    a(string);
  }

  /**
   * True only for integral numbers (BigInteger, Long, Integer, Short or Byte), so that equals can
   * compare them exactly as longs.
   */
  private static boolean a(ab element) {
    if(element.b instanceof Number) {
      Number number = (Number)element.b;
      return number instanceof BigInteger
          || number instanceof Long || number instanceof Integer
          || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  private static boolean b(Object object) {
    if (object instanceof String) {
      return true;
    }
    // A null object reaches this line and throws NullPointerException, so a constructor given null
    // fails.
    Class<?> classOfPrimitive = object.getClass();
    for (Class<?> standardPrimitive : a) {
      // On a value's runtime class only the wrapper entries can match, since boxed values never
      // have a primitive class.
      if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Number a() {
    if (b instanceof String) {
      return new com.google.a.b.u((String) b);
    }
    return (Number) b;
  }

  void a(Object primitiveValue) {
    if(primitiveValue instanceof Character) {
      // characters are kept as one-character strings
      char c = (Character)primitiveValue;
      b = String.valueOf(c);
    }
    else {
      // The result of the Number-or-listed-type test goes to com.google.a.b.a_2.a before the value
      // is stored.
      com.google.a.b.a_2.a(primitiveValue instanceof Number 
              || b(primitiveValue));
      b = primitiveValue;
    }
  }

  @Override
  public String b() {
    // Numbers and booleans become text through toString; for example, Integer 7 gives "7" and true
    // gives "true".
    if(m()) {
      return a().toString();
    } else if(l()) {
      return k().toString();
    } else {
      return (String)b;
    }
  }

  @Override
  public boolean c() {
    if(l()) {
      return k().booleanValue();
    } else {
      // Non-boolean values are parsed as text: only "true", in any letter case, gives true, so the
      // number 1 gives false.
      return Boolean.parseBoolean(b());
    }
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    ab other = (ab) obj;
    if(b == null) {
      return other.b == null;
    }
    // Integral pairs compare as longs, so Integer 5 equals Long 5.
    if(a(this) && a(other)) {
      return a().longValue() == other.a().longValue();
    }
    if(b instanceof Number && other.b instanceof Number) {
      double first = a().doubleValue();
      double second = other.a().doubleValue();
      // Other numeric pairs compare as doubles, so Float 1.5 equals Double 1.5; two NaNs count as
      // equal even though NaN == NaN is false.
      return (first == second) || (Double.isNaN(first) && Double.isNaN(second));
    }

    // The remaining cases, such as two strings or a string against a number, use the stored
    // object's own equals, so "5" never equals 5.
    return b.equals(other.b);
  }

  @Override
  public int hashCode() {
    if (b == null) {
      return 31;
    }

    if (a(this)) {
      long value = a().longValue();
      // Folds the 64-bit value into an int by XORing its high half into its low half; 5 gives 5.
      return (int)(value ^ (value >>> 32));
    }
    if (b instanceof Number) {
      // Hashes non-integral numbers from their double bit pattern, matching the double comparison
      // in equals.
      long value = Double.doubleToLongBits(a().doubleValue());
      return (int)(value ^ (value >>> 32));
    }
    return b.hashCode();
  }

  @Override
  Boolean k() {
    // Throws ClassCastException unless the value is a Boolean; l() tests for that.
    return (Boolean)b;
  }

  public boolean l() {
    return b instanceof Boolean;
  }

  public boolean m() {
    return b instanceof Number;
  }

  public boolean n() {
    return b instanceof String;
  }
}
