/*
 * Base for writers that send a value to an a output. a(Object) runs the writer into a
 * com.google.a.b.a.h buffer and returns that buffer's a() result, rethrowing any IOException
 * wrapped in x.
 */
package com.google.a;

import com.google.a.d.a;

import java.io.IOException;

public abstract class ak {

    public final w a(Object value) {
        try {
            com.google.a.b.a.h buffer = new com.google.a.b.a.h();
            a(buffer, value);
            return buffer.a();
        } catch (IOException e) {
            throw new x(e);
        }
    }

    public abstract void a(a out, Object value) throws IOException;

}
