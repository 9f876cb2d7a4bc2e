package com.ironsource.adqualitysdk.sdk.internal;

import java.nio.ByteBuffer;
import java.util.Map;

public final class StringDecoder2 {
    private static int branchCounter;
    private static int counterB = 1;
    private static int cursorIndex = 1;
    private static int cursorSaved = 0;

    private static char[] charTable;
    // Fills the character table from the packed byte data.
    static {
        try {
            char[] arr = new char[2766];
            ByteBuffer.wrap(("".getBytes("ISO-8859-1"))).asCharBuffer().get(arr, 0, 2766);
            charTable = arr;
        } catch (Throwable ce) {
            throw sneakyRethrow(ce);
        }
    }

    private static long decodeKey = 3185091022821437079L;


    private Map<String, Object> cache;

    private StringDecoder2 parent;
    private StringDecoder2 fallback;

}
