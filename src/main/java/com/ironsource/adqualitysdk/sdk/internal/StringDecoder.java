/*
 * Reads one string setting from a JSON config. If the setting is absent, it returns a per-instance
 * fallback built from a random UUID. The constructor assembles that fallback from two short
 * strings produced by decodeChars. readConfigString produces its lookup key the same way.
 * decodeChars passes each entry of keyChars through three helper methods resolved by reflection.
 * It caches each Method in ReflectionCache.methodCache under a fixed id, so only the first call
 * pays for the lookup. Static counter fields are shared by all calls and pick which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONObject;

public final class StringDecoder extends BaseConfig {
  /**
   * slotCursor and slotBase steer the branch taken inside decodeChars. Nothing in this class
   * writes slotBase, so it stays 1.
   */
  private static int slotCursor;
  private static int slotBase = 1;
  /**
   * callCounter and cursor play the same role for readConfigString. callCounter is never written
   * here, so it stays 0.
   */
  private static int callCounter;
  private static int cursor = 1;
  /**
   * Source characters for every decoded string. Each decodeChars call reads charCount consecutive
   * entries starting at its offset.
   */
  private static char[] keyChars = {'\u99b6', '\u20f6', '\u5f4c', '\u4a91', '\u74f4'};
  /**
   * Passed unchanged as the seed argument to the "f" helper for every character.
   */
  private static long keySeed = -8353173993816110344L;
  /**
   * Returned by readConfigString whenever the config lacks the key. It is fixed for the lifetime
   * of the instance.
   */
  private final String fallbackValue;

  public StringDecoder(ConfigStore store) {
    StringBuilder builder = new StringBuilder();
    // Color.argb(0, 0, 0, 0) is 0, so prefixLength is 1 and a single character is decoded.
    int prefixLength = Color.argb(0, 0, 0, 0) + 1;
    int prefixOffset = View.MeasureSpec.getSize(0);
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction of 0 yields 0, so the sign term is 0 and prefixSeed is 50915.
    char prefixSeed = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 50915);
    Object[] prefix = new Object[1];
    decodeChars(prefixLength, prefixOffset, prefixSeed, prefix);
    StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
    String uuid = UUID.randomUUID().toString();
    // The fading edge length is far below 65536, so the shift gives 0 and one character is
    // decoded.
    int separatorLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
    // lastIndexOf on an empty string returns -1, so separatorOffset is 1.
    int separatorOffset = -TextUtils.lastIndexOf("", '0');
    long uptimeMillis = SystemClock.uptimeMillis();
    // Uptime is positive on a running device, so separatorSeed is 32766 - 1 = 32765.
    char separatorSeed = (char) (32766 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
    Object[] separator = new Object[1];
    decodeChars(separatorLength, separatorOffset, separatorSeed, separator);
    // Every occurrence of the decoded separator is removed from the UUID text. The result is
    // appended after the prefix to form the fallback.
    this.fallbackValue = withPrefix.append(uuid.replace(((String) separator[0]).intern(), "")).toString();
    // The store goes to the base class only after fallbackValue is assigned.
    this.init(store);
  }

  public final String readConfigString() {
    // With callCounter at 0, counter is 75, so parity is 1 and the first branch below decodes the
    // key.
    int counter = callCounter + 75;
    cursor = counter % 128;
    int parity = counter % 2;
    int odd = 1;
    JSONObject config;
    Object key;
    if ((parity == 0 ? 0 : 1) != 0) {
      config = getJsonConfig();
      // getDefaultSize(0, 0) returns 0, giving a three-character key.
      int keyLength = 3 - View.getDefaultSize(0, 0);
      // The long-press timeout is well below 65536, so the shift gives 0 and keyOffset is 2.
      int keyOffset = 2 - (ViewConfiguration.getLongPressTimeout() >> 16);
      // For process ids below 2^22 the shift yields 0, so the seed character is 0.
      char keySeedChar = (char) (android.os.Process.myPid() >> 22);
      Object[] decoded = new Object[1];
      decodeChars(keyLength, keyOffset, keySeedChar, decoded);
      key = decoded[0];
    } else {
      config = getJsonConfig();
      int keyLength = View.getDefaultSize(0, 1) + 5;
      int keyOffset = 4 >> ViewConfiguration.getLongPressTimeout() + 56;
      char keySeedChar = (char) (android.os.Process.myPid() << 41);
      Object[] decoded = new Object[1];
      decodeChars(keyLength, keyOffset, keySeedChar, decoded);
      key = decoded[0];
    }
    // optString returns fallbackValue when the key is absent, so a config without this entry still
    // yields a non-null string.
    String value = config.optString(((String) key).intern(), this.fallbackValue);
    // With callCounter at 0, nextCounter is 121, which is odd, so the value returns directly.
    int nextCounter = callCounter + 121;
    cursor = nextCounter % 128;
    if ((nextCounter % 2 == 0 ? 0 : odd) != 0) {
      return value;
    }
    try {
      ((Object) null).hashCode();
      return value;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes charCount characters from keyChars through reflectively resolved helper methods
  // (cached by id in ReflectionCache) and stores the resulting String in result[0].
  private static void decodeChars(int charCount, int keyAlignment, char keyMiddle, Object[] result) {
    // Every throwable, checked or not, is funnelled to the outer catch and rethrown through
    // rethrow, so callers see the original exception type.
    try {
      // holder is the loop index. It is passed by reference so the "h" helper can act on it, and
      // the loop ends only if that helper advances holder.value.
      IntHolder holder = new IntHolder();
      // Holds one long per character between the mapping pass and the narrowing pass below.
      long[] decoded = new long[charCount];
      holder.value = 0;
      Throwable failure;
      while (true) {
        if ((holder.value < charCount ? 41 : 30) == 41) {
          // With slotBase at 1, counter is 32, which is even, so the else branch indexes keyChars
          // by keyAlignment plus the position.
          int counter = slotBase + 31;
          slotCursor = counter % 128;
          if (counter % 2 != 0) {
            int position = holder.value;
            char encoded = keyChars[keyAlignment << holder.value];
            long mapped;
            try {
              Object[] args = {(int) encoded};
              // The same id, -234030199, is used in both branches, so whichever branch resolves
              // "e" first fills the cache for the other.
              Object method = ReflectionCache.methodCache.get(-234030199);
              if (method == null) {
                // Every lookup in this method evaluates to findClass(24707, 0, 40). For example,
                // indexOf("", "") is 0 and makeMeasureSpec(0, 0) is 0.
                method = ((Class) ReflectionCache.findClass((char) (TextUtils.indexOf("", "") + 24707),
                        ExpandableListView.getPackedPositionGroup(0L),
                        40 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("e", int.class);
                ReflectionCache.methodCache.put(-234030199, method);
              }
              mapped = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              // Storing the throwable and breaking skips the remaining characters and goes
              // straight to the unwrapping code after the loops.
              failure = caught;
              break;
            }
            long index = holder.value;
            long seed = keySeed;
            long value;
            try {
              // The argument order is the mapped character, its index, keySeed, then the seed
              // character. This order matches the long, long, long, int signature looked up for
              // "f".
              Object[] args = new Object[4];
              args[3] = (int) keyMiddle;
              args[2] = seed;
              args[1] = index;
              args[0] = mapped;
              Object method = ReflectionCache.methodCache.get(-67278466);
              if (method == null) {
                char classSeed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) ReflectionCache.findClass(classSeed,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                        TextUtils.lastIndexOf("", '0') + 41))
                        .getMethod("f", long.class, long.class, long.class, int.class);
                ReflectionCache.methodCache.put(-67278466, method);
              }
              value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            decoded[position] = value;
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Object method = ReflectionCache.methodCache.get(1545420799);
              if (method == null) {
                char classSeed = (char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int classOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionCache.findClass(classSeed, classOffset,
                        40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("h", Object.class, Object.class);
                ReflectionCache.methodCache.put(1545420799, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
          } else {
            int position = holder.value;
            char encoded = keyChars[keyAlignment + holder.value];
            long mapped;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.methodCache.get(-234030199);
              if (method == null) {
                // getMirror('0') returns '0' itself (48), so classSeed is 48 + 24659 = 24707, the
                // same as in the other lookups.
                char classSeed = (char) (AndroidCharacter.getMirror('0') + 24659);
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionCache.findClass(classSeed, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                        40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("e", int.class);
                ReflectionCache.methodCache.put(-234030199, method);
              }
              mapped = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            long index = holder.value;
            long seed = keySeed;
            long value;
            try {
              Object[] args = new Object[4];
              args[3] = (int) keyMiddle;
              args[2] = seed;
              args[1] = index;
              args[0] = mapped;
              Object method = ReflectionCache.methodCache.get(-67278466);
              if (method == null) {
                method = ((Class) ReflectionCache.findClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                        View.resolveSize(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 40))
                        .getMethod("f", long.class, long.class, long.class, int.class);
                ReflectionCache.methodCache.put(-67278466, method);
              }
              value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            decoded[position] = value;
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Object method = ReflectionCache.methodCache.get(1545420799);
              if (method == null) {
                method = ((Class) ReflectionCache.findClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        ExpandableListView.getPackedPositionType(0L), View.resolveSize(0, 0) + 40))
                        .getMethod("h", Object.class, Object.class);
                ReflectionCache.methodCache.put(1545420799, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
          }
          int nextCounter = slotBase + 101;
          slotCursor = nextCounter % 128;
          int parity = nextCounter % 2;
          continue;
        }
        // Second pass: each long is narrowed to a char. Only its low 16 bits survive.
        char[] chars = new char[charCount];
        holder.value = 0;
        while (true) {
          if ((holder.value < charCount ? 1 : 0) == 0) {
            // The loop exits here once holder.value reaches charCount. With charCount 0, result[0]
            // becomes an empty string.
            result[0] = new String(chars);
            return;
          }
          chars[holder.value] = (char) (int) decoded[holder.value];
          try {
            Object[] args = new Object[2];
            args[1] = holder;
            args[0] = holder;
            Object method = ReflectionCache.methodCache.get(1545420799);
            if (method == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ((Class) ReflectionCache.findClass((char) (24708
                      - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                      TextUtils.indexOf("", ""), 40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                      .getMethod("h", Object.class, Object.class);
              ReflectionCache.methodCache.put(1545420799, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break;
          }
        }
        break;
      }
      // Unwrap reflective invocation failures to their underlying cause
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
