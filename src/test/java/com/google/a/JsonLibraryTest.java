/*
 * Checks the parts of the bundled JSON library that the app uses, reached through their short
 * names. The adapter helper asks a built k for the adapter of a type, wrapped in com.google.a.c.a,
 * and the tests turn values into elements with it. They cover a registered date serializer,
 * handing writing on to the next adapter, number limits, and how ab values compare.
 */
package com.google.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class JsonLibraryTest {

    private static ak adapter(k gson, Type type) {
        return gson.a(null, new com.google.a.c.a(type));
    }

    @Test
    public void registeredSerializerTurnsAValueIntoATree() {
        Date date = new Date(1700000000000L);
        k gson = new r().a(Date.class, new a_2(DateFormat.SHORT, DateFormat.SHORT)).a();

        // The expected text is built with Locale.US, so the serializer must format in US form
        // whatever the default locale is.
        String usText = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.US).format(date);
        assertEquals(new ab(usText), adapter(gson, Date.class).a(date));
        assertNull(adapter(gson, Date.class).a(null));

        // An adapter that does not serialize hands writing on to the next one for its type.
        ak delegating = adapter(new r().a(Double.class, new v() { }).a(), Double.class);
        assertEquals(new ab(2.5), delegating.a(2.5));
        // Registering an object that is none of the accepted kinds fails at registration time.
        assertThrows(IllegalArgumentException.class, () -> new r().a(Date.class, "not an adapter"));
    }

    @Test
    public void numberAdaptersWriteNumbersAndRefuseNaNAndInfinities() {
        k gson = new r().a();
        ak doubles = adapter(gson, double.class);
        ak floats = adapter(gson, Float.class);

        // 1e40 is within double range and is kept; the same value overflows float to infinity and
        // is refused.
        assertEquals(new ab(1e40), doubles.a(1e40));
        assertThrows(IllegalArgumentException.class, () -> doubles.a(Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> floats.a(1e40));
        assertThrows(IllegalArgumentException.class, () -> floats.a(Float.NEGATIVE_INFINITY));
        ab longText = (ab) adapter(gson, long.class).a(5L);
        assertTrue(longText.n());
        assertEquals("5", longText.b());
    }

    @Test
    public void primitivesCompareIntegralsAsLongsAndOtherNumbersAsDoubles() {
        // 1 and 1L are equal with equal hash codes, and NaN equals NaN here, unlike double
        // comparison with ==.
        assertEquals(new ab(1), new ab(1L));
        assertEquals(new ab(1).hashCode(), new ab(1L).hashCode());
        assertEquals(new ab(Double.NaN), new ab(Double.NaN));
        assertNotEquals(new ab(1), new ab("1"));
        // The text 'TRUE' counts as true, while the number 1 does not.
        assertTrue(new ab("TRUE").c());
        assertFalse(new ab(1).c());
        assertEquals(7, new ab("7").a().intValue());
    }
}
