/*
 * Builds a static character table and a seed for the nested reader class by reading chars out of a
 * byte buffer, and sends any setup failure through the inherited rethrow helper.
 */
package com.ironsource.adqualitysdk.sdk.internal;
import java.nio.ByteBuffer;

public abstract class ClassLookup extends FunctionRuntime {

    private static boolean ready;
    private static boolean active;

    public static final class CampaignFieldReader extends ClassLookup {

        private static char[] chars;
        private static long seed;

        // Fills the character table from its packed byte form.
        static void initTable() {
            try {

                // The table holds exactly 2064 chars, matching the count copied below.
                char[] cs = new char[2064];

                ByteBuffer xi = ByteBuffer.wrap(
                        ""
                                .getBytes("ISO-8859-1"));
                // asCharBuffer reads each pair of bytes as one big-endian char, the ByteBuffer
                // default order.
                xi.asCharBuffer().get(cs, 0, 2064);

                // Table and seed are assigned only after the copy succeeds, so a failed read
                // leaves both fields unchanged.
                ClassLookup.CampaignFieldReader.chars = cs;
                ClassLookup.CampaignFieldReader.seed = -124883719186370774L;
            } catch (Throwable t) {
                // A failure, such as a buffer with fewer than 2064 chars, goes to rethrow, and its
                // result is thrown.
                throw rethrow(t);
            }
        }

    }
}
