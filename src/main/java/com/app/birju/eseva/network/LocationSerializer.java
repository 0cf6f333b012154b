/*
 * Declares a v implementation that ApiRequest registers for Location values; it has no members of
 * its own.
 */
package com.app.birju.eseva.network;

import com.google.a.v;

public class LocationSerializer implements v {
}
