/*
 * Turns Date values into ab string values using a medium-style or pattern-based DateFormat. Every
 * constructor ends in the two-format constructor, which keeps a US-locale format in a, a
 * default-locale format in b and a fixed UTC pattern in c. Serialization formats with a while
 * holding b's lock.
 */
package com.google.a;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class a_2 implements ad , v {
    private final DateFormat a, b, c;

    a_2() {
        this(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US),
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
    }

    public a_2(int dateStyle, int timeStyle) {
        this(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US),
                DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }

    a_2(String pattern) {
        this(new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat(pattern));
    }

    /**
     * c always gets the fixed pattern with a literal Z and the UTC time zone, whichever formats
     * are passed in.
     */
    a_2(DateFormat usFormat, DateFormat localFormat) {
        this.a = usFormat;
        this.b = localFormat;
        this.c = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public w a(Object src, Type typeOfSrc, ac context) {
        return a((Date) src, typeOfSrc, context);
    }

    public w a(Date src, Type typeOfSrc, ac context) {
        // Every call locks b, so calls on one instance format with a one at a time; DateFormat
        // objects are not thread-safe.
        synchronized (b) {
            // Uses the US-locale format, so the text does not depend on the device locale.
            String dateFormatAsString = a.format(src);
            return new ab(dateFormatAsString);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(a_2.class.getSimpleName());
        sb.append('(').append(b.getClass().getSimpleName()).append(')');
        return sb.toString();
    }
}
