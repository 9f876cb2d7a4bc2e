/*
 * Holds the state of one ad unit: device id and id type, a token, enabled and paused flags, a
 * name, a string parameter map and an initialized flag. The constructor fills the token through
 * decode, which turns an encoded string into plain text. decode runs two passes over the
 * characters and calls helper methods that it finds by reflection through ClassResolver and then
 * caches. Every accessor also moves two shared static counters and branches on their parity, but
 * each branch reads or writes the same field. initialize and initializeWith both go through
 * dispatch, whose arithmetic picks markInitialized or setName.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class AdUnit2 {
   /**
    * decode moves these two counters the same way the accessors move flowCounterA and
    * flowCounterB; the parity of decodeFlowSource plus a constant picks which branch of decode
    * runs.
    */
   private static int decodeFlowTarget;
   private static int decodeFlowSource = 1;
   /**
    * flowCounterA and flowCounterB are shared by every instance and are updated without locking.
    * Each update adds a positive constant and keeps the remainder mod 128, so after the first call
    * both counters stay in 0..127.
    */
   private static int flowCounterA = 1;
   /**
    * decode folds this constant into each mixed character value, in one of two ways picked by
    * counter parity.
    */
   private static long decodeKey = 7999428131811723685L;
   private static int flowCounterB;
   private ISAdQualityDeviceIdType deviceIdType;
   /**
    * Starts as an empty string, while deviceIdType starts as null until setDeviceIdType is called.
    */
   private String deviceId = "";
   private String token;
   private boolean enabled;
   private String name;
   private boolean paused;
   private Map<String, String> params;
   private boolean initialized;

   // Arithmetic on the arguments selects which handler receives the packed arguments
   public static Object dispatch(Object[] args, int first, int second, int hash) {
      int notSecond = ~second;
      int notHash = ~hash;
      int eitherNot = notSecond | notHash;
      // The bitwise terms reduce to first + second, so hash cancels out whatever its value. For
      // example, initialize passes 220362283 and -220362283, which sum to 0 and lead to
      // markInitialized. initializeWith passes 1991468071 and -1991468070, which sum to 1 and lead
      // to setName.
      return first * 51 + second * -49 + (first | hash) * -50 + (~(~first | notSecond | hash) | ~(eitherNot | first)) * 50
            + (~(first | notHash) | (~(notSecond | first) | ~eitherNot)) * 50 != 1 ? markInitialized(args) : setName(args);
   }

   public AdUnit2() {
      // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative-direction bit is set, so
      // the seed is 26407.
      int seed = Gravity.getAbsoluteGravity(0, 0) + 26407;
      Object[] result = new Object[1];
      decode("\ua027\uc701\u6e73\u9543\u3ca6\ua3ef\ucad7", seed, result);
      // decode leaves its output in result[0], so it is read back and interned to give the token.
      this.token = ((String) result[0]).intern();
      this.enabled = true;
      this.name = "";
      this.paused = false;
      // The map starts empty and mutable; getParams and setParams pass this same reference in and
      // out without copying.
      this.params = new HashMap<>();
      this.initialized = false;
   }

   public final String getDeviceId() {
      // Advances the shared counters; the returned value is the field either way.
      int next = flowCounterB + 73;
      flowCounterA = next % 128;
      String value;
      if (next % 2 == 0) {
         value = this.deviceId;
         ((Object) null).hashCode();
      } else {
         value = this.deviceId;
      }

      int after = flowCounterA + 91;
      flowCounterB = after % 128;
      if (after % 2 == 0) {
         return value;
      }
      int length = ((Object[]) null).length;
      return value;
   }

   /**
    * The field is written between two counter updates, and neither update affects what is stored.
    */
   public final void setDeviceId(String value) {
      int base = flowCounterB;
      int next = base + 5;
      flowCounterA = next % 128;
      int parity = next % 2;
      this.deviceId = value;
      int after = base + 79;
      flowCounterA = after % 128;
      if (after % 2 != 0) {
         return;
      }
      ((Object) null).hashCode();
   }

   /**
    * The token is read and written only while holding this instance's lock, unlike the other
    * fields.
    */
   public final synchronized String getToken() {
      int next = flowCounterA + 103;
      int state = next % 128;
      flowCounterB = state;
      String value;
      if (next % 2 == 0) {
         value = this.token;
      } else {
         value = this.token;
         int crash = 0 / 0;
      }

      state += 63;
      flowCounterA = state % 128;
      int parity = state % 2;
      return value;
   }

   /**
    * Synchronized to match getToken, so a token set on one thread is seen by readers that use
    * getToken.
    */
   public final synchronized void setToken(String value) {
      int next = flowCounterB + 41;
      flowCounterA = next % 128;
      if (next % 2 != 0) {
         this.token = value;
      } else {
         this.token = value;
         ((Object) null).hashCode();
      }

      int after = flowCounterA + 37;
      flowCounterB = after % 128;
      int parity = after % 2;
   }

   /**
    * Both parity branches read the same field.
    */
   public final boolean isEnabled() {
      int next = flowCounterA + 107;
      flowCounterB = next % 128;
      boolean value;
      if (next % 2 != 0) {
         value = this.enabled;
         int length = ((Object[]) null).length;
      } else {
         value = this.enabled;
      }

      return value;
   }

   /**
    * The value is assigned before either parity check runs.
    */
   public final void setEnabled(boolean enabled) {
      int base = flowCounterB;
      int next = base + 119;
      flowCounterA = next % 128;
      int odd = next % 2 == 0 ? 0 : 1;
      this.enabled = enabled;
      if (odd != 1) {
         int crash = 66 / 0;
      }

      base += 107;
      flowCounterA = base % 128;
      if (base % 2 == 0) {
         ((Object) null).hashCode();
      }
   }

   /**
    * The name can only be changed through initializeWith, which reaches setName through dispatch.
    */
   public final String getName() {
      int next = flowCounterB + 83;
      int state = next % 128;
      flowCounterA = state;
      String value;
      if (next % 2 != 0) {
         value = this.name;
      } else {
         value = this.name;
         int crash = 46 / 0;
      }

      state += 27;
      flowCounterB = state % 128;
      int parity = state % 2;
      return value;
   }

   // Decodes an encoded string with the given seed and stores the result in result[0]
   private static void decode(String encoded, int seed, Object[] result) {
      // Any throwable raised here, including one from the reflective calls, ends up in the outer
      // catch and is rethrown unchecked.
      try {
         int flow = decodeFlowSource + 45;
         decodeFlowTarget = flow % 128;
         int flowParity = flow % 2;
         // A null input leaves chars null, so the later chars.length throws a
         // NullPointerException, which is rethrown through sneakyThrow.
         char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
         DecodeState state = new DecodeState();
         state.seed = seed;
         int length = chars.length;
         // The first pass fills decoded with one long per input character; the second pass narrows
         // each one to a char. An empty input skips both passes and stores an empty string.
         long[] decoded = new long[length];
         state.index = 0;
         // Neither loop increments state.index itself; progress through the characters depends on
         // the reflected method g, which receives the shared DecodeState.
         while (true) {
            Throwable error;
            failure: {
               // The result is 79 once state.index has reached the end of the input, which starts
               // the output pass; otherwise the current character is mixed.
               if ((state.index < chars.length ? 83 : 79) == 79) {
                  char[] output = new char[length];
                  state.index = 0;
                  while (true) {
                     // When every index has been copied, the output string goes into result[0],
                     // the only way the result leaves this method.
                     if ((state.index < chars.length ? 0 : 1) != 0) {
                        result[0] = new String(output);
                        return;
                     }
                     int step = decodeFlowSource + 75;
                     decodeFlowTarget = step % 128;
                     if ((step % 2 != 0 ? 1 : 0) != 0) {
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                           Object[] advanceArgs = new Object[2];
                           advanceArgs[1] = state;
                           advanceArgs[0] = state;
                           // The Method is cached under a fixed integer key, so only the first
                           // call resolves it by reflection and later calls reuse it.
                           Object advance = ClassResolver.methodCache.get(-813886210);
                           if (advance == null) {
                              // The empty-string and zero-argument calls here add 0, so the class
                              // key is built from 24707.
                              advance = ((Class) ClassResolver.resolve((char) (TextUtils.getTrimmedLength("") + 24707),
                                    ViewConfiguration.getLongPressTimeout() >> 16, 40 - Color.blue(0)))
                                    .getMethod("g", Object.class, Object.class);
                              ClassResolver.methodCache.put(-813886210, advance);
                           }
                           ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                           // Breaking out of the inner loop with error set leads to the
                           // cause-unwrapping step below.
                           error = thrown;
                           break;
                        }
                        ((Object) null).hashCode();
                        continue;
                     }
                     output[state.index] = (char) (int) decoded[state.index];
                     try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = ClassResolver.methodCache.get(-813886210);
                        if (advance == null) {
                           char resolverKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707);
                           int resolverOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           advance = ((Class) ClassResolver.resolve(resolverKey, resolverOffset,
                                 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                 .getMethod("g", Object.class, Object.class);
                           ClassResolver.methodCache.put(-813886210, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break;
                     }
                  }
               } else {
                  int step = decodeFlowSource + 47;
                  decodeFlowTarget = step % 128;
                  if (step % 2 != 0) {
                     // The index is captured before g runs, so the mixed value is stored at the
                     // character that was just read, even if g changes state.index.
                     int position = state.index;
                     char current = chars[state.index];
                     long mixed;
                     try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) current;
                        Object mix = ClassResolver.methodCache.get(-285149979);
                        if (mix == null) {
                           // TextUtils.indexOf on an empty string returns -1, so this key also
                           // works out to 24707.
                           mix = ((Class) ClassResolver.resolve((char) (24706 - TextUtils.indexOf("", '0')),
                                 KeyEvent.getMaxKeyCode() >> 16,
                                 (ViewConfiguration.getJumpTapTimeout() >> 16) + 40))
                                 .getMethod("i", int.class, Object.class, Object.class);
                           ClassResolver.methodCache.put(-285149979, mix);
                        }
                        // Method i takes the character code and the decode state twice, and
                        // returns a boxed Long that is unboxed here.
                        mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                     } catch (Throwable thrown) {
                        error = thrown;
                        // Breaking out of the labeled block skips the rest of this pass and goes
                        // straight to rethrowing.
                        break failure;
                     }
                     decoded[position] = mixed * (decodeKey / 8255687825576569292L);
                     try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = ClassResolver.methodCache.get(-813886210);
                        if (advance == null) {
                           advance = ((Class) ClassResolver.resolve((char) (Color.green(0) + 24707),
                                 ViewConfiguration.getTouchSlop() >> 8,
                                 40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                 .getMethod("g", Object.class, Object.class);
                           ClassResolver.methodCache.put(-813886210, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // The continue returns to the top of the outer loop, which decides again
                        // between mixing the next character and starting the output pass.
                        continue;
                     } catch (Throwable thrown) {
                        error = thrown;
                     }
                  } else {
                     int position = state.index;
                     char current = chars[state.index];
                     long mixed;
                     try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) current;
                        Object mix = ClassResolver.methodCache.get(-285149979);
                        if (mix == null) {
                           // View.resolveSizeAndState(0, 0, 0) returns 0, so again the key is
                           // 24707.
                           mix = ((Class) ClassResolver.resolve((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                 ViewConfiguration.getFadingEdgeLength() >> 16,
                                 TextUtils.indexOf("", "") + 40))
                                 .getMethod("i", int.class, Object.class, Object.class);
                           ClassResolver.methodCache.put(-285149979, mix);
                        }
                        mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                     }
                     // This parity branch folds the key in with XOR rather than with the
                     // multiplication used in the other branch.
                     decoded[position] = mixed ^ (decodeKey ^ 0x729218563c0229ccL);
                     try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = ClassResolver.methodCache.get(-813886210);
                        if (advance == null) {
                           float minVolume = AudioTrack.getMinVolume();
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           advance = ((Class) ClassResolver.resolve((char) (24707
                                 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                 -1
                                 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                 40 - (android.os.Process.myPid() >> 22)))
                                 .getMethod("g", Object.class, Object.class);
                           ClassResolver.methodCache.put(-813886210, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                     } catch (Throwable thrown) {
                        error = thrown;
                     }
                  }
               }
            }
            // Reflective calls wrap the callee's exception in InvocationTargetException, so its
            // cause is thrown when present; otherwise the caught throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable thrown) {
         // sneakyThrow throws here, so the throw keyword only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   private static Object setName(Object[] args) {
      // args must hold this AdUnit2 at index 0 and the new name at index 1, as initializeWith
      // packs them; any other layout fails the casts.
      AdUnit2 target = (AdUnit2) args[0];
      String value = (String) args[1];
      int next = flowCounterB + 95;
      flowCounterA = next % 128;
      int even = next % 2 == 0 ? 1 : 0;
      target.name = value;
      if (even == 1) {
         int length = ((Object[]) null).length;
      }
      return null;
   }

   public final boolean isPaused() {
      int next = flowCounterB + 3;
      flowCounterA = next % 128;
      boolean value;
      if (next % 2 != 0) {
         value = this.paused;
      } else {
         value = this.paused;
         ((Object) null).hashCode();
      }

      int after = flowCounterB + 103;
      flowCounterA = after % 128;
      if (after % 2 == 0) {
         int crash = 28 / 0;
         return value;
      }
      return value;
   }

   public final void setPaused(boolean paused) {
      int base = flowCounterB;
      int next = base + 49;
      flowCounterA = next % 128;
      int parity = next % 2;
      this.paused = paused;
      int after = base + 37;
      flowCounterA = after % 128;
      if (after % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   public final ISAdQualityDeviceIdType getDeviceIdType() {
      int base = flowCounterA;
      int next = base + 51;
      flowCounterB = next % 128;
      ISAdQualityDeviceIdType value;
      if (next % 2 == 0) {
         value = this.deviceIdType;
      } else {
         value = this.deviceIdType;
         int crash = 63 / 0;
      }

      base += 125;
      flowCounterB = base % 128;
      int parity = base % 2;
      return value;
   }

   public final void setDeviceIdType(ISAdQualityDeviceIdType type) {
      int base = flowCounterB;
      int next = base + 83;
      flowCounterA = next % 128;
      int parity = next % 2;
      this.deviceIdType = type;
      int after = base + 103;
      flowCounterA = after % 128;
      if (after % 2 != 0) {
         return;
      }
      ((Object) null).hashCode();
   }

   /**
    * Callers receive the live map, so changes they make show up in this unit's parameters.
    */
   public final Map<String, String> getParams() {
      int base = flowCounterB;
      int next = base + 69;
      flowCounterA = next % 128;
      int parity = next % 2;
      Map<String, String> map = this.params;
      int after = base + 103;
      flowCounterA = after % 128;
      int afterParity = after % 2;
      return map;
   }

   /**
    * The caller's map is stored as the reference itself, replacing the default HashMap.
    */
   public final void setParams(Map<String, String> map) {
      int base = flowCounterB;
      int next = base + 103;
      flowCounterA = next % 128;
      int even = next % 2 == 0 ? 1 : 0;
      this.params = map;
      if (even != 0) {
         int length = ((Object[]) null).length;
      }

      base += 67;
      flowCounterA = base % 128;
      if (base % 2 == 0) {
         int crash = 98 / 0;
      }
   }

   /**
    * The flag becomes true only through markInitialized, and nothing shown resets it.
    */
   public final boolean isInitialized() {
      int base = flowCounterA;
      int next = base + 11;
      flowCounterB = next % 128;
      int parity = next % 2;
      boolean value = this.initialized;
      int after = base + 89;
      flowCounterB = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         return value;
      }
      return value;
   }

   private static Object markInitialized(Object[] args) {
      // Only args[0] is read; it must be the AdUnit2 whose initialized flag should be set.
      AdUnit2 target = (AdUnit2) args[0];
      int next = flowCounterB + 27;
      int state = flowCounterA = next % 128;
      int parity = next % 2;
      target.initialized = true;
      int after = state + 45;
      flowCounterB = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         return null;
      }
      return null;
   }

   public final void initialize()
      throws ClassNotFoundException,
      IllegalAccessException,
      NoSuchMethodException,
      InvocationTargetException {
      // The identity hash goes to dispatch as its hash argument, but the sum 220362283 +
      // -220362283 = 0 alone makes dispatch call markInitialized.
      dispatch(new Object[]{this}, 220362283, -220362283,
            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
            .invoke(null, this)).intValue());
   }

   public final void initializeWith(String string)
      throws ClassNotFoundException,
      IllegalAccessException,
      NoSuchMethodException,
      InvocationTargetException {
      // The two constants sum to 1, so dispatch calls setName and the string becomes this unit's
      // name.
      dispatch(new Object[]{this, string}, 1991468071, -1991468070,
            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
            .invoke(null, this)).intValue());
   }

   /**
    * Because the generic cast is erased, any throwable, checked or not, is thrown without being
    * declared. The RuntimeException return type lets callers write throw sneakyThrow(t).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
