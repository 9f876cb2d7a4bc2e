/*
 * Turns one JSON field into a RequestFilter. If the value is a String, it is wrapped in a decoded
 * prefix and suffix. The text is then tokenized by TemplateParser against the owner's name from
 * SdkConfig2 and dispatched through ObjectWrapper. On any failure the field name and raw value are
 * passed to Logger.logError and null is returned. decodeString builds those texts from
 * two-character blocks, each run through sixteen rounds of reflected steps keyed by keyA to keyD.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

final class ValueResolver implements JsonUtils.KeyValueMapper<Object>
{
  private SdkConfig2 owner;
  private static int stateA = 0;
  /**
   * keyA and keyB are XORed with a 64-bit constant before use. keyC and keyD go to the reflected
   * step unchanged.
   */
  private static char keyA  = 0xa239;
  private static char keyB  = 0x4f1f;
  private static char keyC  = 0xc072;
  private static char keyD  = 0xa920;
 
  private static int stateB = 1;
  
  // Decodes an obfuscated string of the given length and stores it in out[0].
  private static void decodeString(String encoded, int length, Object[] out) {
    try {
       char[] source;
       if (encoded != null) {
          dd = (d + 69) % 128;
          source = encoded.toCharArray();
       } else {
          source = null;
       }

       // The reflected call at the end of each block advances cursor.position; the while loop
       // itself never increments it.
       BlockCursor cursor = new BlockCursor();
       char[] decoded = new char[source.length];
       cursor.position = 0;
       char[] block = new char[2];
       dd = (d + 59) % 128;

       while (cursor.position < source.length) {
          block[0] = source[cursor.position];
          // Reading position + 1 requires the source to have an even length.
          block[1] = source[cursor.position + 1];
          // sum drops by 40503 each round and wraps as an int, so each of the 16 rounds uses a
          // different value.
          int sum = 58224;
          d = (dd + 29) % 128;

          for (int round = 0; round < 16; round++) {
             char right = block[1];
             // Because + binds tighter than ^, this computes (block[0] + sum) ^ ((block[0] << 4) +
             // unmasked keyA).
             int mixedLeft = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyA ^ 0x54ad9f9bbcea6c32L);
             int shiftedLeft = block[0] >>> 5;
             char roundKeyD = keyD;
             try {
                Object[] args = {(int) right, mixedLeft, shiftedLeft, (int) roundKeyD};
                Object method = ReflectionCache.methods.get(-1774479005);
                if (method == null) {
                   float scrollFriction = ViewConfiguration.getScrollFriction();
                   method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                           : scrollFriction == 0.0F ? 0 : -1) + 24706), View.MeasureSpec.getMode(0),
                           (ViewConfiguration.getTapTimeout() >> 16) + 40))
                           .getMethod("", int.class, int.class, int.class, int.class);
                   ReflectionCache.methods.put(-1774479005, method);
                }
                // The new right half comes from the old right half, the mixed and shifted left
                // half, and keyD.
                block[1] = (Character) ((Method) method).invoke(null, args);
             } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                   throw cause;
                }
                throw e;
             }

             char left = block[0];
             int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0x54ad9f9bbcea6c32L);
             int shiftedRight = block[1] >>> 5;
             char roundKeyC = keyC;
             try {
                Object[] args = {(int) left, mixedRight, shiftedRight, (int) roundKeyC};
                // This uses the same cache id as the first half-step, so both halves share one
                // resolved method.
                Object method = ReflectionCache.methods.get(-1774479005);
                if (method == null) {
                   char classKey = (char) (24707 - ExpandableListView.getPackedPositionGroup(0L));
                   int classOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                   long uptimeMillis = SystemClock.uptimeMillis();
                   method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                           (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                           .getMethod("", int.class, int.class, int.class, int.class);
                   ReflectionCache.methods.put(-1774479005, method);
                }
                block[0] = (Character) ((Method) method).invoke(null, args);
             } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                   throw cause;
                }
                throw e;
             }

             sum -= 40503;
          }

          // Each decoded block is written to the same two positions it was read from.
          decoded[cursor.position] = block[0];
          decoded[cursor.position + 1] = block[1];
          try {
             Object[] args = {cursor, cursor};
             Object method = ReflectionCache.methods.get(33407234);
             if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                        ViewConfiguration.getJumpTapTimeout() >> 16,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(33407234, method);
             }
             ((Method) method).invoke(null, args);
          } catch (Throwable e) {
             Throwable cause = e.getCause();
             if (cause != null) {
                throw cause;
             }
             throw e;
          }
       }

       // Trims the output to length characters, so length may not exceed the source length.
       String prep = new String(decoded, 0, length);
        
       out[0] = prep;
    } catch (Throwable e) {
       throw sneakyThrow(e);
    }
  }
 
  private static int d = 0;
  private static int dd = 1;

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
         
  ValueResolver(SdkConfig2 owner1)
  {
    this.owner = owner1;
  }

  @Override
  public final Object mapValue(JSONObject container, String arg)
  {
    stateB = (stateA + 119) % 128;
    
    try {
      // optString also turns numbers and booleans into text, but the wrap below applies only to
      // values that are actual Strings.
      String ss = container.optString(arg);
      // plain string values are wrapped before being parsed
      if (container.opt(arg) instanceof String) {
        // getAbsoluteGravity(0, 0) is 0, so 1 is passed as the decoded length.
        int prefixShift = Gravity.getAbsoluteGravity(0, 0) + 1;
        Object[] prefix = new Object[1];
        decodeString("", prefixShift, prefix);
        StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(ss);
        // indexOf on empty text is -1, so this length is 1.
        int suffixShift = -TextUtils.indexOf("", '0', 0);
        Object[] suffix = new Object[1];
        decodeString("", suffixShift, suffix);
        ss = builder.append(((String) suffix[0]).intern()).toString();
        stateA = (stateB + 31) % 128;
      }

      // The owner's name value is used both for tokenizing and as the first argument to
      // Logger.logError in the catch.
      String rootScope = SdkConfig2.access$30200(owner);
      List argList = TemplateParser.tokenize(rootScope, ss, ss);
      ObjectWrapper wrapper = new ObjectWrapper(rootScope, ss);
      // A dispatch result that is not a RequestFilter fails the cast. The catch below turns that
      // into a logged null.
      return (RequestFilter) ObjectWrapper.dispatch(new Object[] { wrapper, argList }, 677324785, -677324781, System.identityHashCode(wrapper));
    }
    catch (Throwable e)    {
      String workflowName = SdkConfig2.access$30200(owner);
      // resolveSize(0, 0) is 0, giving a decoded length of 14.
      int prefixShift = 14 - View.resolveSize(0, 0);
      Object[] prefix = new Object[1];
      decodeString("", prefixShift, prefix);
      StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(arg);
      // A scroll delay below 65536 shifts to 0, giving a length of 8.
      int suffixShift = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      Object[] suffix = new Object[1];
      decodeString("", suffixShift, suffix);
      // The log text is the prefix, the field name, the suffix and the field's raw text, with the
      // caught exception attached.
      Logger.logError(workflowName, builder.append(((String) suffix[0]).intern()).append(container.optString(arg)).toString(), e);
      return null;
    }
  }
}
