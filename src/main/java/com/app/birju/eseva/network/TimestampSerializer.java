/*
 * Declares a v implementation that ApiRequest registers for Timestamp values; it has no members of
 * its own.
 */
package com.app.birju.eseva.network;

import com.google.a.v;

public class TimestampSerializer implements v {
}
