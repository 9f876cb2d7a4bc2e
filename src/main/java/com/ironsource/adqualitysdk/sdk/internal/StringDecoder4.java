/*
 * Accepts non-negative ints and supplies a short tag string. tag picks an index offset by parity,
 * then decodes a two-character string. Its decode first maps each alphabet entry through a
 * reflective "u" helper and gets a subtracted shift from a reflective "x" helper. It then reads
 * the input codes from last to first, turning each into table[code ± offset] minus the shift.
 * Reflective Methods are cached in ReflectionCache.methodCache, so each is looked up only once.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/** Checker which accepts non-negative values. */
public final class StringDecoder4 extends BaseChecker {
  private static int decodeCounter;
  private static int decodeStateIndex = 1;
  private static int stateIndex = 1;
  /**
   * decodeFromBytes and decodeFromChars choose decode's input mode; neither is reassigned in this
   * class, so the byte path is the one taken.
   */
  private static boolean decodeFromChars = true;
  private static int counter;
  /**
   * Encoded lookup alphabet; decode maps each entry through "u" into a local array and leaves this
   * array unchanged.
   */
  private static char[] alphabet = {'\u44fd', '\u44fc'};
  private static boolean decodeFromBytes = true;
  /**
   * Turned into the per-call shift by the reflective "x" helper before any character is produced.
   */
  private static int encodedShift = -84327293;

  public StringDecoder4(RequestFilter leftFilter, RequestFilter rightFilter, CacheKey cacheLevel) {
    super(leftFilter, rightFilter, cacheLevel);
  }

  @Override
  final boolean matches(int value) {

    int retStamp = counter + 47;
    int res = retStamp % 128;
    stateIndex = res;

    if (retStamp % 2 == 0) {
      boolean result;
      try {
        int[] x = null;
        int y = x.length;
        result = value >= 0;
      } catch (Throwable e) {
        throw e;
      }
      if (result) {
        return true;
      }
    } else if ((value >= 0 ? 1 : 0) == 1) {
      return true;
    }

    res += 77;
    counter = res % 128;
    int ofs = res % 2;
    return false;
  }

  @Override
  public final String tag() {
    int res = 0;
    Object decodedValue;
    int cnt;
    cnt = counter + 105;
    stateIndex = cnt % 128;
    // The parity of the stamp chooses how the offset is computed, and the offset is added to every
    // byte code when decode indexes the alphabet.
    res = cnt % 2 == 0 ? 5 : 69;

    if (res == 5) {
      // Java masks an int shift count to five bits, so ">> 81" shifts by 17.
      cnt = 98 >>> (ViewConfiguration.getScrollBarFadeDuration() >> 81);
      Object[] result = new Object[1];
      // Only the byte string is supplied; chars and codes are null, so a mode that read them would
      // throw NullPointerException.
      decode(cnt, null, null, "\u0082\u0081", result);
      decodedValue = result[0];
    } else {
      cnt = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
      Object[] result = new Object[1];
      decode(cnt, null, null, "\u0082\u0081", result);
      decodedValue = result[0];
    }
    return ((String) decodedValue).intern();
  }

  /**
   * Decodes the given codes in reverse order through the decoded alphabet and stores the
   * result in {@code out[0]}.
   */
  private static void decode(int offset, String chars, int[] codes, String bytes, Object[] out) {
    try {
      int stamp = decodeStateIndex + 31;
      decodeCounter = stamp % 128;
      int parity = stamp % 2;
      // ISO-8859-1 gives one byte per character, and Java bytes are signed, so characters from
      // 0x80 to 0xFF become negative codes that the offset must bring back into table range.
      byte[] byteCodes = (byte[]) ((bytes != null ? 1 : 0) != 0 ? bytes.getBytes("ISO-8859-1") : bytes);
      Object charValue;
      if (chars != null) {
        charValue = chars.toCharArray();
        int charStamp = decodeCounter + 61;
        decodeStateIndex = charStamp % 128;
        int charParity = charStamp % 2;
      } else {
        charValue = chars;
      }
      char[] charCodes = (char[]) charValue;
      ReverseDecodeCursor cursor = new ReverseDecodeCursor();
      char[] table = alphabet;
      Throwable failure;
      step: {
        // With a null alphabet no entries are mapped, and table stays null.
        if ((table != null ? 1 : 0) == 1) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            int loopStamp = decodeStateIndex + 61;
            decodeCounter = loopStamp % 128;
            // Both branches map the entry through "u" and differ only in the platform values
            // passed to loadClass when the method is not yet cached.
            if (loopStamp % 2 != 0) {
              char entry = table[index];
              char decodedEntry;
              try {
                Object[] args = {(int) entry};
                Object method = ReflectionCache.methodCache.get(-233553543);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                      View.MeasureSpec.getMode(0), (KeyEvent.getMaxKeyCode() >> 16) + 40))
                      .getMethod("u", int.class);
                  ReflectionCache.methodCache.put(-233553543, method);
                }
                decodedEntry = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              decodedTable[index] = decodedEntry;
            } else {
              char entry = table[index];
              char decodedEntry;
              try {
                Object[] args = {(int) entry};
                Object method = ReflectionCache.methodCache.get(-233553543);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.green(0)), KeyEvent.getDeadChar(0, 0),
                      40 - View.getDefaultSize(0, 0))).getMethod("u", int.class);
                  ReflectionCache.methodCache.put(-233553543, method);
                }
                decodedEntry = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break step;
              }
              decodedTable[index] = decodedEntry;
            }
          }
          table = decodedTable;
        }
        // The shift is worked out once per call and subtracted from every output character.
        int shiftSeed = encodedShift;
        int shift;
        try {
          Object[] args = {shiftSeed};
          Object method = ReflectionCache.methodCache.get(-233464170);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                View.combineMeasuredStates(0, 0), 39 - TextUtils.indexOf("", '0', 0)))
                .getMethod("x", int.class);
            ReflectionCache.methodCache.put(-233464170, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break step;
        }
        // Modes are checked in order bytes, chars, then int codes, and the first enabled mode
        // returns.
        if (decodeFromBytes) {
          int bytesStamp = decodeCounter + 15;
          decodeStateIndex = bytesStamp % 128;
          int bytesParity = bytesStamp % 2;
          cursor.length = byteCodes.length;
          char[] result = new char[cursor.length];
          cursor.index = 0;
          while ((cursor.index < cursor.length ? 45 : 49) != 49) {
            // The output runs in reverse: with bytes {3, 5}, offset 2 and shift 1, result[0] is
            // table[7] - 1 and result[1] is table[5] - 1.
            result[cursor.index] = (char) (table[byteCodes[cursor.length - 1 - cursor.index] + offset] - shift);
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methodCache.get(-1719679730);
              if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                    : packedPositionForChild == 0L ? 0 : 1) + 24708),
                    ViewConfiguration.getFadingEdgeLength() >> 16,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
                    .getMethod("w", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1719679730, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break step;
            }
          }
          out[0] = new String(result);
          return;
        }
        if ((decodeFromChars ? 54 : 0) != 0) {
          cursor.length = charCodes.length;
          char[] result = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            // The char mode subtracts the offset instead of adding it, so the offsets for the two
            // modes have opposite signs.
            result[cursor.index] = (char) (table[charCodes[cursor.length - 1 - cursor.index] - offset] - shift);
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methodCache.get(-1719679730);
              if (method == null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                    : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                    1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                    41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getMethod("w", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1719679730, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break step;
            }
          }
          out[0] = new String(result);
          return;
        }
        // The int-code mode advances the index itself instead of through a reflective call.
        cursor.length = codes.length;
        char[] result = new char[cursor.length];
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
          cursor.index++;
        }
        out[0] = new String(result);
        return;
      }
      // A failed reflective call arrives here; the cause of an InvocationTargetException is thrown
      // when present, and otherwise the failure itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchecked, and its return type allows the "throw rethrow(...)" form at
   * call sites.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
