/*
 * Tests whether an int is strictly positive and supplies a short tag string. matches is the sign
 * test itself. tag picks the decoded length from a platform scroll delay, then decodes a
 * two-character string. Its decode runs the same 16-round pair mixing as NumericDivider, with its
 * own keys and the same reflective helpers, which are cached in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/** Checker which can operate with sign of numeric value. */
public final class SignChecker extends BaseChecker {
  private static int decodeCounter;
  private static int decodeStateIndex = 1;
  private static int counter = 1;
  /**
   * Keys for decode's rounds: key0 and key2 form the additive term after an XOR with a fixed
   * 64-bit constant, and key1 and key3 go to the round function as its fourth argument.
   */
  private static char key2 = '\u6eae';
  private static char key1 = '\u8978';
  private static char key0 = '\u8891';
  private static char key3 = '\ubde9';
  private static int stateIndex;

  public SignChecker(RequestFilter leftFilter, RequestFilter rightFilter, CacheKey cacheLevel) {
    super(leftFilter, rightFilter, cacheLevel);
  }

  @Override
  final boolean matches(int value) {
    // Only strictly positive values match, so 5 gives true while 0 and -3 give false.
    if ((value > 0 ? 28 : 33) != 28) {
      int retStamp = counter + 5;
      stateIndex = retStamp % 128;
      if (retStamp % 2 != 0) {
        try {
          int i = 69 / 0;
          return false;
        } catch (Throwable e) {
          throw e;
        }
      }
      return false;
    }

    int retStamp = counter + 37;
    stateIndex = retStamp % 128;
    int res = retStamp % 2;
    return true;
  }

  @Override
  public final String tag() {
    int res = 0;
    Object decodedValue;
    int cnt;
    int ofs;

    cnt = stateIndex + 41;
    counter = cnt % 128;
    res = cnt % 2 == 0 ? 1 : 0;

    // The branch comes from the parity of the stamp, and each branch gets the length from the
    // scroll default delay in its own way; either length must stay within the two decoded
    // characters, or new String throws.
    if (res == 1) {
      cnt = ViewConfiguration.getScrollDefaultDelay() - 1 + 1;
      Object[] result = new Object[1];
      decode("\u3d62\u1041", cnt, result);
      decodedValue = result[0];
    } else {
      cnt = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
      Object[] result = new Object[1];
      decode("\u3d62\u1041", cnt, result);
      decodedValue = result[0];
    }
    // Interning returns the pooled instance, so equal tags from repeated calls are the same
    // object.
    String retString = ((String) decodedValue).intern();
    cnt = stateIndex + 51;
    counter = cnt % 128;
    ofs = cnt % 2;

    return retString;
  }

  /** Decodes pairs of characters in 16 rounds and stores the first {@code length} characters in {@code out[0]}. */
  private static void decode(String encoded, int length, Object[] out) {
    try {
      Object sourceValue;
      // A null input passes through as a null array, and reading source.length then throws
      // NullPointerException.
      if ((encoded != null ? 0 : 1) != 0) {
        sourceValue = encoded;
      } else {
        int stamp = decodeCounter + 43;
        decodeStateIndex = stamp % 128;
        int parity = stamp % 2;
        sourceValue = encoded.toCharArray();
        int nextStamp = decodeCounter + 53;
        decodeStateIndex = nextStamp % 128;
        int nextParity = nextStamp % 2;
      }
      char[] source = (char[]) sourceValue;
      DecodeCursor cursor = new DecodeCursor();
      char[] decoded = new char[source.length];
      cursor.index = 0;
      char[] block = new char[2];
      // Works through the input in pairs, so an odd-length input fails when it reads the second
      // character of the last pair.
      while ((cursor.index < source.length ? 37 : 7) != 7) {
        block[0] = source[cursor.index];
        block[1] = source[cursor.index + 1];
        int sum = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          step: {
            if (round < 16) {
              int stamp = decodeStateIndex + 11;
              decodeCounter = stamp % 128;
              int parity = stamp % 2;
              char right = block[1];
              // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) + key term).
              int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (key0 ^ 0x54ad9f9bbcea6c32L);
              int shifted = block[0] >>> 5;
              char shiftKey = key1;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) shiftKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                Object method = ReflectionCache.methodCache.get(-1774479005);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                      AndroidCharacter.getMirror('0') - 48,
                      40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                      .getMethod("l", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(-1774479005, method);
                }
                // The reflective "l" call, cached under the same key NumericDivider uses, returns
                // a boxed Character that becomes the new right half.
                newRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              // The left-half step reads this updated right half, so the order of the two updates
              // matters.
              block[1] = newRight;
              char left = block[0];
              int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (key2 ^ 0x54ad9f9bbcea6c32L);
              int shiftedLeft = block[1] >>> 5;
              char leftShiftKey = key3;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) leftShiftKey;
                args[2] = shiftedLeft;
                args[1] = mixedLeft;
                args[0] = (int) left;
                Object method = ReflectionCache.methodCache.get(-1774479005);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0) + 24707),
                      ViewConfiguration.getWindowTouchSlop() >> 8, Color.blue(0) + 40))
                      .getMethod("l", int.class, int.class, int.class, int.class);
                  ReflectionCache.methodCache.put(-1774479005, method);
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              block[0] = newLeft;
              // Round constant schedule: 58224 minus 40503 per round, over 16 rounds per pair.
              sum -= 40503;
              round++;
              continue;
            }
            // Once 16 rounds are done, the pair is written back at the index it was read from.
            decoded[cursor.index] = block[0];
            decoded[cursor.index + 1] = block[1];
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              // The "k" helper receives the cursor in both arguments, and the outer loop ends only
              // if that call moves cursor.index forward.
              Object method = ReflectionCache.methodCache.get(33407234);
              if (method == null) {
                char classKey = (char) (24707 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int classIndex = ViewConfiguration.getKeyRepeatDelay() >> 16;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                    41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                    .getMethod("k", Object.class, Object.class);
                ReflectionCache.methodCache.put(33407234, method);
              }
              ((Method) method).invoke(null, args);
              // Leaves the round loop on success, so only a failed reflective call reaches the
              // cause unwrapping below.
              break;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Throws the cause of an InvocationTargetException when it has one, and otherwise the
          // failure itself.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // Keeps only the first length characters, so a length larger than the input throws
      // StringIndexOutOfBoundsException.
      out[0] = new String(decoded, 0, length);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Lets checked throwables escape without a throws clause, and the return type allows the "throw
   * rethrow(...)" form.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
