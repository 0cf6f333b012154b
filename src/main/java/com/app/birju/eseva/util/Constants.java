/*
 * Holds a shared, mutable static value, 60000, named timeoutMs as a millisecond count.
 */
package com.app.birju.eseva.util;

public class Constants {
    public static int timeoutMs = 60000;

}
