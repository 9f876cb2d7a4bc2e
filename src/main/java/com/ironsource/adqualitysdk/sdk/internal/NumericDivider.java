/*
 * Divides one number by another, picking double, long or int arithmetic from the runtime types of
 * the two operands, and supplies a short tag string. combine does the division directly. tag
 * produces its string through decode, which runs each pair of encoded characters through 16 rounds
 * of a two-half mixing step. Each round calls reflective helpers that ReflectionCache looks up and
 * caches under fixed integer keys, so a class is loaded only on the first miss.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/** Division operator for numeric operands. */
public final class NumericDivider extends BaseOperator {
  private static int decodeCounter;
  private static int decodeStateIndex = 1;
  private static int stateIndex = 1;
  /**
   * Round keys for decode: key0 and key2 are XORed with a fixed 64-bit constant and cut to 16 bits
   * to form the additive term, while key1 and key3 go to the round function as its fourth
   * argument.
   */
  private static char key0 = '\u10db';
  private static char key1 = '\ue84a';
  private static char key2 = '\u27f4';
  private static int counter;
  private static char key3 = '\u7cc2';

  public NumericDivider(RequestFilter leftFilter, RequestFilter rightFilter, CacheKey cacheLevel) {
    super(leftFilter, rightFilter, cacheLevel);
  }

  @Override
  public final Number combine(Number leftOperand, Number rightOperand) {
    // Either operand being a Double selects floating division, so 7.0 / 2 gives 3.5, and a zero
    // divisor gives Infinity or NaN instead of throwing.
    if ((!(leftOperand instanceof Double) ? 0 : 1) != 0 || (rightOperand instanceof Double ? 66 : 84) != 84) {
      return leftOperand.doubleValue() / rightOperand.doubleValue();
    }
    // Reached only when neither operand is a Double; a Float or Short with no Long beside it also
    // takes the int path, so 7.5f / 2f truncates to 3.
    if (!(leftOperand instanceof Long)) {
      int retStamp = counter + 13;
      stateIndex = retStamp % 128;
      int res = retStamp % 2;
      if (!(rightOperand instanceof Long)) {
        // Integer division truncates toward zero (-7 / 2 is -3) and throws ArithmeticException on
        // a zero divisor.
        return leftOperand.intValue() / rightOperand.intValue();
      }
    }

    // Taken when at least one operand is a Long, so 7L / 2 yields 3L and the result is boxed as a
    // Long.
    Long retValue = leftOperand.longValue() / rightOperand.longValue();
    int retStamp = counter + 31;
    stateIndex = retStamp % 128;
    int res = retStamp % 2;
    return retValue;
  }

  @Override
  public final String tag() {
    int cnt = counter + 97;
    stateIndex = cnt % 128;
    int ofs = cnt % 2;

    // The requested length is 1 whenever the scroll-bar size is below 256, and it must not exceed
    // the number of decoded characters.
    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
    Object[] result = new Object[1];
    decode("\ub987\u9930", length, result);
    // Interning makes repeated calls return the same String instance from the JVM string pool.
    String retString = ((String) result[0]).intern();
    cnt = counter + 15;
    stateIndex = cnt % 128;
    ofs = cnt % 2;

    return retString;
  }

  /** Decodes pairs of characters in 16 rounds and stores the first {@code length} characters in {@code out[0]}. */
  private static void decode(String encoded, int length, Object[] out) {
    try {
      // A null input leaves source null, so reading source.length below throws
      // NullPointerException, which is rethrown unchanged.
      char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      DecodeCursor cursor = new DecodeCursor();
      char[] decoded = new char[source.length];
      cursor.index = 0;
      char[] block = new char[2];
      // Each pass handles one pair at cursor.index, so the input must have an even length or
      // reading the second character of the last pair throws ArrayIndexOutOfBoundsException.
      while (true) {
        if ((cursor.index < source.length ? 0 : 1) != 0) {
          String decodedString = new String(decoded, 0, length);
          int stamp = decodeCounter + 99;
          decodeStateIndex = stamp % 128;
          if (stamp % 2 == 0) {
            try {
              int zero = 46 / 0;
              out[0] = decodedString;
              return;
            } catch (Throwable e) {
              throw e;
            }
          }
          out[0] = decodedString;
          return;
        }
        block[0] = source[cursor.index];
        block[1] = source[cursor.index + 1];
        // The round constant starts at 58224 and drops by 40503 after each of the 16 rounds, so it
        // is 17721 in the second round.
        int sum = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          step: {
            // After the 16th round the mixed pair goes into the same positions of the output, and
            // the reflective "k" call receives the cursor; the outer loop ends only if that call
            // moves cursor.index forward.
            if ((round < 16 ? 0 : 1) != 0) {
              decoded[cursor.index] = block[0];
              decoded[cursor.index + 1] = block[1];
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                // The Method is looked up once and then reused from the cache under this key.
                Object method = ReflectionCache.methodCache.get(33407234);
                if (method == null) {
                  char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionCache.loadClass(classKey, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                      40 - Color.green(0))).getMethod("k", Object.class, Object.class);
                  ReflectionCache.methodCache.put(33407234, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              int stamp = decodeCounter + 89;
              decodeStateIndex = stamp % 128;
              int parity = stamp % 2;
              break;
            }
            char right = block[1];
            // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) + key term),
            // computed in int.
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
                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 24708),
                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                    40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getMethod("l", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(-1774479005, method);
              }
              newRight = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break step;
            }
            // The new right half feeds the left-half step of the same round, so these two updates
            // cannot be swapped.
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
                method = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    ViewConfiguration.getTouchSlop() >> 8, (KeyEvent.getMaxKeyCode() >> 16) + 40))
                    .getMethod("l", int.class, int.class, int.class, int.class);
                ReflectionCache.methodCache.put(-1774479005, method);
              }
              newLeft = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break step;
            }
            block[0] = newLeft;
            sum -= 40503;
            round++;
            continue;
          }
          // Reflective calls wrap a thrown exception in InvocationTargetException, so the cause is
          // thrown when there is one, and otherwise the failure itself.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws any Throwable, checked ones included, without declaring it; the RuntimeException return
   * type only lets callers write "throw rethrow(...)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
