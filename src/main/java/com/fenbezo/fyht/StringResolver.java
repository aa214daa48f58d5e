/*
 * Decodes a string with one shared codec instance, passing an empty second argument on every call.
 */
package com.fenbezo.fyht;

public final class StringResolver {
    private static final lib.text.codec.core.impl.StringCodec resolver = new lib.text.codec.core.impl.StringCodec();

    public static String resolve(String from) {
        return resolver.decode(from, "");
    }
}
