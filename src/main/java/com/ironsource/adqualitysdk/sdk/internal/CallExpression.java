/*
 * Evaluates one named function call in an expression tree. The constructor normalizes the name and
 * copies the arguments. process evaluates every argument first, then takes one of two routes. If
 * the name matches a decoded constant, it logs the first argument and returns a null result.
 * Otherwise it dispatches to a handler looked up for the request; if that throws, it falls back to
 * a store entry and then to the session listener. decodeString rebuilds string constants from int
 * pairs with a 16-round Feistel loop, and the Method objects it resolves are cached in
 * ReflectionCache.methodCache across calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallExpression extends RequestFilter {

  /**
   * Holds 18 entries: 16 are used as round keys and the entries at indices 16 and 17 are applied
   * after the final swap. Each entry passes through the reflective transform before use.
   */
  private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  private String functionName;
  private RequestFilter[] arguments;

  public CallExpression(String functionName, List<RequestFilter> arguments, CacheKey cacheKey) {
    super(cacheKey);
    // The name is normalized once here, so getFunctionName, equals and hashCode all work on the
    // normalized form.
    this.functionName = KeyNormalizer.normalize(functionName);
    // The array is new, so later changes to the caller's list do not change this node; toArray
    // fills it in list order because it is presized exactly.
    this.arguments = new RequestFilter[arguments.size()];
    arguments.toArray(this.arguments);
  }

  final String getFunctionName() {
    return functionName;
  }

  /**
   * Returns the internal array itself, so writing into it changes this node's arguments and its
   * hashCode.
   */
  final RequestFilter[] getArguments() {
    return arguments;
  }

  @Override public AdResult process(AdRequest2 req, SessionContext sessionContext) {
    // Arguments are evaluated before any dispatch, so argument side effects happen on every route,
    // including the logging branch.
    final List<Object> values = evaluateArguments(req, sessionContext);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    Object[] decoded = new Object[1];
    // The length argument is 4 minus the sign of the elapsed CPU time, so a positive CPU time
    // gives 3 and the decoded name keeps 3 characters.
    decodeString(new int[]{-490191636, 1132831469}, 4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), decoded);
    if (getFunctionName().equals(((String) decoded[0]).intern())) {
      Object[] prefix = new Object[1];
      // For any pid below 2^22 the shift gives 0, so the length is 4.
      decodeString(new int[]{-2112171742, 151423517}, 4 - (android.os.Process.myPid() >> 22), prefix);
      // This branch reads values.get(0), so it needs at least one argument; with none it throws
      // IndexOutOfBoundsException.
      Logger.logWarn(((String) prefix[0]).intern() + sessionContext.buildIdentifier(), values.get(0) + "");
      return new AdResult(null);
    }
    try {
      // Any Exception thrown while resolving, casting or running the handler sends control to the
      // fallback below.
      AdResult result = ((Handler2) AdRequest2.getPreviousFromRequest(new Object[]{req, getFunctionName()}, 77895259, -77895259,
              System.identityHashCode(req))).run(req, sessionContext, values);
      return new AdResult(result);
    } catch (Exception e) {
      // A store entry takes precedence over the listener, and its result is marked with
      // withFlag(false).
      if (sessionContext.getStore().findEntry(getFunctionName()) != null)
        return sessionContext.getStore().findEntry(getFunctionName()).run(req, sessionContext, values).withFlag(false);

      FunctionListener listener = sessionContext.getListener();
      String name = getFunctionName();
      // prepareCall runs before invoke7, so the listener sees a session already set up for this
      // call.
      sessionContext.prepareCall();
      Object value = listener.invoke7(sessionContext, name, values, req);
      return new AdResult(value);
    }
  }

  final List<Object> evaluateArguments(final AdRequest2 req, final SessionContext sessionContext) {
    final List<Object> values = new ArrayList<>();
    // Each argument's result is unwrapped with getValue, and list order matches argument order.
    for (RequestFilter arg : arguments)
      values.add(arg.execute(req, sessionContext).getValue());
    return values;
  }

  @Override public String toString() {
    return formatSignature(arguments);
  }

  String formatSignature(final Object[] args) {
    Object[] open = new Object[1];
    // -TextUtils.indexOf("", '0', 0) is -(-1) = 1, so the opening delimiter is one character.
    decodeString(new int[]{-1276507644, -1904459201}, -TextUtils.indexOf("", '0', 0), open);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    Object[] close = new Object[1];
    // A positive zoom controls timeout gives a sign of 1, so the closing delimiter is also one
    // character.
    decodeString(new int[]{-302614563, -1637804946}, zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, close);
    return functionName + ((String) open[0]).intern() + joinValues(args) + ((String) close[0]).intern();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CallExpression other = (CallExpression) o;

    if (!functionName.equals(other.functionName)) return false;
    return Arrays.equals(arguments, other.arguments);
  }

  @Override public int hashCode() {
    // Guards against a null name so hashCode cannot throw, and it stays consistent with equals.
    int result = functionName != null ? functionName.hashCode() : 0;
    result = 31 * result + Arrays.hashCode(arguments);
    return result;
  }

  // Decrypts an encoded string with the block cipher and stores it in result[0].
  private static void decodeString(int[] data, int block_length, Object[] result) {
    try {
      BlockCipher cipher = new BlockCipher();
      char[] data_chat = new char[4];
      // Each int yields two chars, so every pair of ints fills four output slots.
      char[] data_string = new char[data.length * 2];

      // The key table is transformed twice through reflective calls; the first result only supplies the length.
      int[] keys = keyTable;
      if (keys != null) {
        int[] keys_tmp = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
          try {
            // The transform method is resolved once and then reused from the shared cache under
            // the same key in both loops.
            Object method = ReflectionCache.methodCache.get(-233583334);
            if (method == null) {
              method = ((Class<?>) ReflectionCache.resolveClassName((char) (TextUtils.indexOf("", '0', 0, 0) + 24708),
                      Color.green(0), 40 - KeyEvent.normalizeMetaState(0)))
                      .getMethod("t", int.class);
              ReflectionCache.methodCache.put(-233583334, method);
            }
            keys_tmp[i] = (Integer) ((Method) method).invoke(null, new Object[]{keys[i]});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw cause;
            throw e;
          }
        }
        keys = keys_tmp;
      }
      int keyCount = keys.length;
      int[] roundKeys = new int[keyCount];
      int[] source = keyTable;
      if (source != null) {
        int[] source_tmp = new int[source.length];
        for (int i = 0; i < source.length; i++) {
          try {
            Object method = ReflectionCache.methodCache.get(-233583334);
            if (method == null) {
              char c = (char) (24706 - android.os.Process.getGidForName(""));
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = ((Class<?>) ReflectionCache.resolveClassName(c,
                      complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                      40 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)))
                      .getMethod("t", int.class);
              ReflectionCache.methodCache.put(-233583334, method);
            }
            source_tmp[i] = (Integer) ((Method) method).invoke(null, new Object[]{source[i]});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw cause;
            throw e;
          }
        }
        source = source_tmp;
      }
      // keyCount comes from the first transformed array and the copy comes from the second, so
      // both must have the same length for arraycopy to succeed.
      System.arraycopy(source, 0, roundKeys, 0, keyCount);

      cipher.left = 0;
      // Each pass reads data[left] and data[left + 1], so data needs an even length.
      while (cipher.left < data.length) {
        // Splitting into high and low chars and rejoining them rebuilds the ints: for 0x12345678
        // the chars are 0x1234 and 0x5678, and (0x1234 << 16) | 0x5678 gives 0x12345678 back.
        data_chat[0] = ((char) (data[cipher.left] >> 16));
        data_chat[1] = ((char) data[cipher.left]);
        data_chat[2] = ((char) (data[cipher.left + 1] >> 16));
        data_chat[3] = ((char) data[cipher.left + 1]);

        cipher.right = data_chat[0] << 16 | data_chat[1];
        cipher.key = data_chat[2] << 16 | data_chat[3];

        // Reversing runs the rounds with the keys in reverse order; the second reverse after the
        // rounds restores the order so the next block starts from the same key layout.
        BlockCipher.reverse(roundKeys);

        // Rounds use indices 0 to 15, which leaves 16 and 17 for the final step.
        for (int m = 0; m < 16; m++) {
          cipher.right ^= roundKeys[m];
          int mix = BlockCipher.mix(cipher.right);

          int t;
          try {
            Object method = ReflectionCache.methodCache.get(-1385264787);
            if (method == null) {
              float pointLength = PointF.length(0.0F, 0.0F);
              long uptimeMillis = SystemClock.uptimeMillis();
              method = ((Class<?>) ReflectionCache.resolveClassName(
                      (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24707),
                      1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                      TextUtils.indexOf("", "", 0) + 40))
                      .getMethod("q", Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(-1385264787, method);
            }
            // The reflective q call combines the cipher state with the mixed value, and its result
            // becomes the new key half.
            t = (Integer) ((Method) method).invoke(null, new Object[]{cipher, mix, cipher, cipher});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw cause;
            throw e;
          }

          cipher.right = cipher.key;
          cipher.key = t;
        }

        // Undoes the last round's swap before the final two keys are applied.
        int o = cipher.right;
        cipher.right = cipher.key;
        cipher.key = o;
        cipher.key ^= roundKeys[16];
        cipher.right ^= roundKeys[17];

        data_chat[0] = ((char) (cipher.right >>> 16));
        data_chat[1] = ((char) cipher.right);
        data_chat[2] = ((char) (cipher.key >>> 16));
        data_chat[3] = ((char) cipher.key);

        BlockCipher.reverse(roundKeys);

        // left * 2 maps an int position in data to its char position in data_string.
        data_string[cipher.left * 2] = data_chat[0];
        data_string[cipher.left * 2 + 1] = data_chat[1];
        data_string[cipher.left * 2 + 2] = data_chat[2];
        data_string[cipher.left * 2 + 3] = data_chat[3];

        // Advances the cipher to the next block.
        try {
          Object method = ReflectionCache.methodCache.get(-631312887);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.resolveClassName((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                    -16777216 - Color.rgb(0, 0, 0), 40 - View.MeasureSpec.getMode(0)))
                    .getMethod("r", Object.class, Object.class);
            ReflectionCache.methodCache.put(-631312887, method);
          }
          ((Method) method).invoke(null, new Object[]{cipher, cipher});
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) throw cause;
          throw e;
        }
      }
      // Only the first block_length characters are kept; a negative value or one larger than the
      // buffer throws StringIndexOutOfBoundsException.
      String name = new String(data_string, 0, block_length);

      result[0] = name;
    } catch (Throwable thrown) {
      // Rethrows whatever failed, including checked exceptions, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked generic cast lets a checked Throwable pass without a throws clause; the
    // declared return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
