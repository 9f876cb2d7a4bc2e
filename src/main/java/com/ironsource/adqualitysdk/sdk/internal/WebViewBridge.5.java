package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.json.JSONObject;

public class WebViewBridge {
   private static int auxCounter;
   private static int counter = 1;
   static int altCounter = 1;
   static int opCounterA = 0;
   private ActionCallback callbackHolder;
   private ScriptBridgeDispatcher settings;
   private Scope cache;
   private FunctionRuntime tracker;
   private StringDecoder2 adInfo;

   private WebViewBridge2 createJsBridge(final boolean dispatchFlag) {
      // Bridge that forwards each call to the enclosing instance.
      final class JsBridge implements WebViewBridge2 {
         private static int decodeState;
         private static int decodeCounter = 1;
         private static int callCounter = 1;
         private static int callState;
         private static char[] encodedChars = {};

         // Runs one of the bridge calls, chosen by the three keys.
         public static Object dispatch(Object[] args, int first, int second, int seed) {
            int notSecond = ~second;
            int selector = first * -167 + second * -167 + (~(~first | notSecond) | ~(notSecond | seed)) * 336
                  + (~(second | first) | ~(first | seed)) * -168 + (~(first | ~seed) | notSecond) * 168;
            if (selector != 1) {
               if (selector != 2) {
                  JsBridge bridge = (JsBridge) args[0];
                  JSONObject object = (JSONObject) args[1];
                  WebView view = (WebView) args[2];
                  Activity activity = (Activity) args[3];
                  int next = callState + 9;
                  callCounter = next % 128;
                  int parity = next % 2;
                  int[] decodeParams = {};
                  Object[] decoded = new Object[1];
                  decode(true, decodeParams, "", decoded);
                  bridge.forwardEvent(((String) decoded[0]).intern(), object, view, null, activity);
                  int after = callState + 117;
                  callCounter = after % 128;
                  int afterParity = after % 2;
               } else {
                  JsBridge bridge = (JsBridge) args[0];
                  JSONObject object = (JSONObject) args[1];
                  WebView view = (WebView) args[2];
                  Object data = args[3];
                  Activity activity = (Activity) args[4];
                  int next = callCounter + 45;
                  callState = next % 128;
                  Object decodedEvent;
                  if ((next % 2 != 0 ? 0 : 1) != 0) {
                     int[] decodeParams = {};
                     Object[] decoded = new Object[1];
                     decode(true, decodeParams, "", decoded);
                     decodedEvent = decoded[0];
                  } else {
                     int[] decodeParams = {};
                     Object[] decoded = new Object[1];
                     decode(false, decodeParams, "", decoded);
                     decodedEvent = decoded[0];
                  }
                  bridge.forwardEvent(((String) decodedEvent).intern(), object, view, data, activity);
                  int after = callState + 95;
                  callCounter = after % 128;
                  int afterParity = after % 2;
               }
            } else {
               WebViewBridge2 bridge = (JsBridge) args[0];
               JSONObject object = (JSONObject) args[1];
               Object view = args[2];
               Object data = args[3];
               Object activity = args[4];
               int next = callCounter + 69;
               callState = next % 128;
               int parity = next % 2;
               bridge.onBridgeCloseWithDataImpl(object, (WebView) view, data, (Activity) activity);
               int after = callCounter + 117;
               callState = after % 128;
               int afterParity = after % 2;
            }
            return null;
         }

         // Decodes a slice of the encoded characters into result[0].
         private static void decode(boolean reverse, int[] params, String mask, Object[] result) {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes(StandardCharsets.ISO_8859_1) : mask);
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
               if (source != null) {
                  int next = decodeCounter + 3;
                  decodeState = next % 128;
                  int sourceLength;
                  char[] converted;
                  int index;
                  if ((next % 2 != 0 ? 85 : 49) != 85) {
                     sourceLength = source.length;
                     converted = new char[sourceLength];
                     index = 0;
                  } else {
                     sourceLength = source.length;
                     converted = new char[sourceLength];
                     index = 1;
                  }
                  for (; (index < sourceLength ? 1 : 0) != 0; index++) {
                     char current = source[index];
                     char charValue;
                     try {
                        Object[] callArgs = {(int) current};
                        Object method = com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.methodCache.get(-234119572);
                        if (method == null) {
                           method = ((Class) com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.resolveClass((char) (TextUtils.indexOf("",
                                 '0', 0, 0) + 24708), android.os.Process.myPid() >> 22,
                                 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                 .getMethod("", int.class);
                           com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.methodCache.put(-234119572, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     converted[index] = charValue;
                  }
                  source = converted;
               }
               char[] chars = new char[length];
               System.arraycopy(source, offset, chars, 0, length);
               if (maskBytes != null) {
                  int next = decodeCounter + 53;
                  decodeState = next % 128;
                  char[] mixed;
                  char previous;
                  if (next % 2 != 0) {
                     mixed = new char[length];
                     cursor.index = 0;
                     previous = '\u0001';
                  } else {
                     mixed = new char[length];
                     cursor.index = 0;
                     previous = '\0';
                  }
                  while (cursor.index < length) {
                     if (maskBytes[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                           Object[] callArgs = new Object[2];
                           callArgs[1] = (int) previous;
                           callArgs[0] = (int) current;
                           Object method = com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.methodCache.get(-518211080);
                           if (method == null) {
                              method = ((Class) com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.resolveClass((char) (24706
                                    - TextUtils.indexOf("", '0', 0, 0)), MotionEvent.axisFromString("") + 1,
                                    40 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", int.class, int.class);
                              com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.methodCache.put(-518211080, method);
                           }
                           charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        mixed[position] = charValue;
                     } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                           Object[] callArgs = new Object[2];
                           callArgs[1] = (int) previous;
                           callArgs[0] = (int) current;
                           Object method = com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.methodCache.get(1256796282);
                           if (method == null) {
                              float complexToFloat = TypedValue.complexToFloat(0);
                              method = ((Class) com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.resolveClass((char) (24707
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    MotionEvent.axisFromString("") + 1,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 40))
                                    .getMethod("", int.class, int.class);
                              com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.methodCache.put(1256796282, method);
                           }
                           charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                           failure = e;
                           break decoding;
                        }
                        mixed[position] = charValue;
                     }
                     previous = mixed[cursor.index];
                     try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.methodCache.get(698127355);
                        if (method == null) {
                           char classKey = (char) (Color.red(0) + 24707);
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           method = ((Class) com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.resolveClass(classKey,
                                 -1
                                 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                 39 - TextUtils.indexOf("", '0', 0)))
                                 .getMethod("", Object.class, Object.class);
                           com.ironsource.adqualitysdk.sdk.internal.ReflectionCache.methodCache.put(698127355, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                     } catch (Throwable e) {
                        failure = e;
                        break decoding;
                     }
                  }
                  chars = mixed;
               }
               if (rotation > 0) {
                  char[] copy = new char[length];
                  System.arraycopy(chars, 0, copy, 0, length);
                  int split = length - rotation;
                  System.arraycopy(copy, 0, chars, split, rotation);
                  System.arraycopy(copy, rotation, chars, 0, split);
               }
               if (reverse) {
                  int next = decodeCounter + 93;
                  decodeState = next % 128;
                  int parity = next % 2;
                  char[] reversed = new char[length];
                  int index = 0;
                  while (true) {
                     cursor.index = index;
                     if (cursor.index >= length) {
                        break;
                     }
                     int step = decodeState + 81;
                     decodeCounter = step % 128;
                     if (step % 2 == 0) {
                        reversed[cursor.index] = chars[length >> cursor.index << 0];
                        index = cursor.index - 1;
                        continue;
                     }
                     reversed[cursor.index] = chars[length - cursor.index - 1];
                     index = cursor.index + 1;
                  }
                  chars = reversed;
               }
               if ((shift > 0 ? 1 : 0) == 1) {
                  int index = 0;
                  while (true) {
                     cursor.index = index;
                     if ((cursor.index < length ? 36 : 54) == 54) {
                        break;
                     }
                     int step = decodeCounter + 107;
                     decodeState = step % 128;
                     if (step % 2 != 0) {
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        index = cursor.index * 1;
                        continue;
                     }
                     chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                     index = cursor.index + 1;
                  }
               }
               result[0] = new String(chars);
               return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw WebViewBridge.rethrow(cause);
            }
            throw WebViewBridge.rethrow(failure);
         }

         @Override
         public final void onBridgeInit(JSONObject object, Object view, Object activity) {
            int next = callCounter + 43;
            callState = next % 128;
            int parity = next % 2;
            this.onBridgeInitImpl(object, (WebView) view, (Activity) activity);
            int after = callState + 109;
            callCounter = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
               try {
                  int trap = 98 / 0;
                  return;
               } catch (Throwable e) {
                  throw e;
               }
            }
         }

         @Override
         public final void invokeBridgeMethod(JSONObject object, Object view, Object activity) {
            int next = callState + 21;
            callCounter = next % 128;
            int marker = next % 2 == 0 ? 97 : 81;
            this.invokeBridgeMethodImpl(object, (WebView) view, (Activity) activity);
            if (marker == 97) {
               try {
                  int trap = 35 / 0;
               } catch (Throwable e) {
                  throw e;
               }
            }
            int after = callState + 1;
            callCounter = after % 128;
            int parity = after % 2;
         }

         @Override
         public final void onBridgeLoad(JSONObject object, Object view, Object activity) {
            int next = callState + 7;
            callCounter = next % 128;
            int parity = next % 2;
            this.onBridgeLoadImpl(object, (WebView) view, (Activity) activity);
            int after = callCounter + 63;
            callState = after % 128;
            if ((after % 2 != 0 ? 89 : 77) != 89) {
               return;
            }
            try {
               int trapLength = ((Object[]) null).length;
               return;
            } catch (Throwable e) {
               throw e;
            }
         }

         @Override
         public final void onBridgeLoadWithData(JSONObject object, Object view, Object data, Object activity) {
            int next = callCounter + 13;
            callState = next % 128;
            int parity = next % 2;
            this.onBridgeLoadWithDataImpl(object, (WebView) view, data, (Activity) activity);
            int after = callState + 61;
            callCounter = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
               try {
                  int trap = 28 / 0;
                  return;
               } catch (Throwable e) {
                  throw e;
               }
            }
         }

         @Override
         public final void onBridgeClose(JSONObject object, Object view, Object activity) {
            int next = callState + 95;
            callCounter = next % 128;
            int parity = next % 2;
            this.onBridgeCloseImpl(object, (WebView) view, (Activity) activity);
            int after = callState + 91;
            callCounter = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 0) {
               try {
                  int trap = 34 / 0;
                  return;
               } catch (Throwable e) {
                  throw e;
               }
            }
         }

         @Override
         public final void onBridgeCloseWithData(JSONObject object, Object view, Object data, Object activity) {
            try {
               dispatch(new Object[]{this, object, view, data, activity}, 1442433770, -1442433769,
                     ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                     .invoke(null, this)).intValue());
            } catch (Throwable e) {
               throw rethrow(e);
            }
         }

         @Override
         public final void onBridgeError(JSONObject object, Object view, Object activity) {
            int next = callCounter + 35;
            callState = next % 128;
            int marker = next % 2 != 0 ? 1 : 0;
            this.onBridgeErrorImpl(object, (WebView) view, (Activity) activity);
            if (marker != 0) {
               try {
                  int trapLength = ((Object[]) null).length;
               } catch (Throwable e) {
                  throw e;
               }
            }
            int after = callState + 107;
            callCounter = after % 128;
            if ((after % 2 == 0 ? 24 : 60) != 24) {
               return;
            }
            try {
               ((Object) null).hashCode();
               return;
            } catch (Throwable e) {
               throw e;
            }
         }

         @Override
         public final void onBridgeErrorWithData(JSONObject object, Object view, Object data, Object activity) {
            int next = callCounter + 29;
            callState = next % 128;
            int marker = next % 2 != 0 ? 0 : 1;
            this.onBridgeErrorWithDataImpl(object, (WebView) view, data, (Activity) activity);
            if (marker != 1) {
               try {
                  int trap = 66 / 0;
               } catch (Throwable e) {
                  throw e;
               }
            }
            int after = callCounter + 25;
            callState = after % 128;
            int parity = after % 2;
         }

         @Override
         public final void onBridgeInitImpl(JSONObject object, WebView view, Activity activity) {
            int next = callCounter + 85;
            callState = next % 128;
            int parity = next % 2;
            int[] decodeParams = {};
            Object[] decoded = new Object[1];
            decode(true, decodeParams, "", decoded);
            this.forwardEvent(((String) decoded[0]).intern(), object, view, null, activity);
            int after = callCounter + 31;
            callState = after % 128;
            if ((after % 2 != 0 ? 27 : 67) != 27) {
               return;
            }
            try {
               int trapLength = ((Object[]) null).length;
               return;
            } catch (Throwable e) {
               throw e;
            }
         }

         @Override
         public final void onBridgeErrorWithDataImpl(JSONObject object, WebView view, Object data, Activity activity) {
            int next = callState + 39;
            callCounter = next % 128;
            int parity = next % 2;
            int[] decodeParams = {};
            Object[] decoded = new Object[1];
            decode(true, decodeParams, "", decoded);
            this.forwardEvent(((String) decoded[0]).intern(), object, view, data, activity);
            int after = callState + 53;
            callCounter = after % 128;
            int afterParity = after % 2;
         }

         @Override
         public final void onBridgeCloseWithDataImpl(JSONObject object, WebView view, Object data, Activity activity) {
            try {
               dispatch(new Object[]{this, object, view, data, activity}, 1803889280, -1803889278,
                     ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                     .invoke(null, this)).intValue());
            } catch (Throwable e) {
               throw rethrow(e);
            }
         }

         @Override
         public final void onBridgeLoadImpl(JSONObject object, WebView view, Activity activity) {
            int next = callState + 3;
            callCounter = next % 128;
            Object decodedEvent;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
               int[] decodeParams = {};
               Object[] decoded = new Object[1];
               decode(true, decodeParams, "", decoded);
               decodedEvent = decoded[0];
            } else {
               int[] decodeParams = {};
               Object[] decoded = new Object[1];
               decode(false, decodeParams, "", decoded);
               decodedEvent = decoded[0];
            }
            this.forwardEvent(((String) decodedEvent).intern(), object, view, null, activity);
         }

         @Override
         public final void invokeBridgeMethodImpl(JSONObject object, WebView view, Activity activity) {
            int next = callState + 23;
            callCounter = next % 128;
            int parity = next % 2;
            int[] decodeParams = {};
            Object[] decoded = new Object[1];
            decode(true, decodeParams, "", decoded);
            this.forwardEvent(((String) decoded[0]).intern(), object, view, null, activity);
            int after = callState + 67;
            callCounter = after % 128;
            int afterParity = after % 2;
         }

         @Override
         public final void onBridgeLoadWithDataImpl(JSONObject object, WebView view, Object data, Activity activity) {
            int next = callCounter + 13;
            callState = next % 128;
            Object decodedEvent;
            if ((next % 2 != 0 ? 33 : 52) != 52) {
               int[] decodeParams = {};
               Object[] decoded = new Object[1];
               decode(false, decodeParams, "", decoded);
               decodedEvent = decoded[0];
            } else {
               int[] decodeParams = {};
               Object[] decoded = new Object[1];
               decode(true, decodeParams, "", decoded);
               decodedEvent = decoded[0];
            }
            this.forwardEvent(((String) decodedEvent).intern(), object, view, data, activity);
         }

         @Override
         public final void onBridgeErrorImpl(JSONObject object, WebView view, Activity activity) {
            int next = callCounter + 59;
            callState = next % 128;
            Object decodedEvent;
            if ((next % 2 != 0 ? 82 : 48) != 48) {
               int[] decodeParams = {};
               Object[] decoded = new Object[1];
               decode(true, decodeParams, null, decoded);
               decodedEvent = decoded[0];
            } else {
               int[] decodeParams = {};
               Object[] decoded = new Object[1];
               decode(true, decodeParams, null, decoded);
               decodedEvent = decoded[0];
            }
            this.forwardEvent(((String) decodedEvent).intern(), object, view, null, activity);
            int after = callCounter + 7;
            callState = after % 128;
            if ((after % 2 != 0 ? 84 : 3) != 3) {
               try {
                  int trap = 48 / 0;
                  return;
               } catch (Throwable e) {
                  throw e;
               }
            }
         }

         private void forwardEvent(String event, JSONObject object, WebView view, Object data, Activity activity) {
            StringBuilder builder = new StringBuilder();
            int[] decodeParams = {};
            Object[] decoded = new Object[1];
            decode(true, decodeParams, "", decoded);
            WebViewBridge.access$30300(WebViewBridge.this,
                  builder.append(((String) decoded[0]).intern()).append(event).toString(), dispatchFlag, false,
                  Arrays.asList(object, view, data, activity));
            int after = callState + 115;
            callCounter = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
               return;
            }
            try {
               ((Object) null).hashCode();
               return;
            } catch (Throwable e) {
               throw e;
            }
         }

         @Override
         public final void onBridgeCloseImpl(JSONObject object, WebView view, Activity activity) {
            try {
               dispatch(new Object[]{this, object, view, activity}, 1556792362, -1556792362,
                     ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                     .invoke(null, this)).intValue());
            } catch (Throwable e) {
               throw rethrow(e);
            }
         }

         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
      WebViewBridge2 bridge = new JsBridge();
      int next = opCounterA + 71;
      altCounter = next % 128;
      int parity = next % 2;
      return bridge;
   }

   final class Holder<K, T> {
      private WebViewBridge outer;

      private Holder() {
         this.outer = WebViewBridge.this;
      }
   }
}
