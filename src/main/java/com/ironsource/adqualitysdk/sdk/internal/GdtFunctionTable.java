/*
 * Exposes a small set of GDT SDK calls to the FunctionRuntime layer and maps GDT type names to
 * their classes. createFunctions registers six functions under names decoded at run time, and each
 * one forwards its first list argument to a static accessor that calls the SDK object and returns
 * the result unchanged. Two of those paths, and computeName, go through dispatch, which picks its
 * handler from the sum of two selector arguments. Every name comes from decryptChars or
 * decodeTable, and both read key material that initConstants stores in static fields, so the
 * static initializer must run initConstants before anything is decoded. Static counters kept
 * modulo 128 are stepped as calls pass through.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtFunctionTable extends FunctionRuntime {
   // Counters stepped by the string decoders.
   private static int cipherState;
   /**
    * Starts at 1 rather than 0, so the first decryptChars call computes (1 + 21) % 128 = 22 for
    * cipherState.
    */
   private static int cipherSeed = 1;
   /**
    * One of the three mask fields that decryptChars XORs into every output character after mixing
    * each with the same fixed long constant.
    */
   private static char maskChar;
   // Counters stepped along the other call paths.
   private static int branchSeed;
   /**
    * Mask combined with the fixed constant inside decryptChars; only its low 32 bits survive the
    * int cast there.
    */
   private static int maskInt;
   /**
    * Lookup table for decodeTable; decodeTable builds a transformed copy on each call and never
    * writes this array.
    */
   private static char[] alphabet;
   /**
    * When true, decodeTable reads its input from the byte text, and this check comes before
    * useChars.
    */
   private static boolean useBytes;
   /**
    * Mask XORed with the fixed constant in decryptChars; the long result is cut to 16 bits when
    * the output char is formed.
    */
   private static long maskLong;
   /**
    * Selects decodeTable's char path, which is reached only when useBytes is false.
    */
   private static boolean useChars;
   /**
    * Seed passed through a reflective call in decodeTable to get the offset subtracted from every
    * decoded character.
    */
   private static int alphabetOffset;
   /**
    * Set to 1 in the static initializer, then rewritten as (other counter + step) % 128 by most
    * methods, so it stays in 0..127.
    */
   private static int branchState;

   static {
      // Gives the counter its starting value before any method steps it.
      branchState = 1;
      // Must run before any decode, because decryptChars and decodeTable read the masks, alphabet,
      // offset and path flags that it assigns.
      initConstants();
      int zero = 0;
      ExpandableListView.getPackedPositionForChild(0, 0);
      ViewConfiguration.getScrollBarSize();
      ViewConfiguration.getWindowTouchSlop();
      ViewConfiguration.getScrollBarSize();
      View.MeasureSpec.getSize(0);
      TextUtils.indexOf("", '0', 0, 0);
      KeyEvent.getModifierMetaStateMask();
      Color.green(0);
      Color.blue(0);
      AndroidCharacter.getMirror('0');
      android.os.Process.getThreadPriority(0);
      AudioTrack.getMinVolume();
      TextUtils.lastIndexOf("", '0');
      Color.alpha(0);
      ImageFormat.getBitsPerPixel(0);
      View.MeasureSpec.makeMeasureSpec(0, 0);
      ViewConfiguration.getScrollFriction();
      View.MeasureSpec.makeMeasureSpec(0, 0);
      KeyEvent.getModifierMetaStateMask();
      TextUtils.indexOf("", "");
      ExpandableListView.getPackedPositionType(0L);
      ExpandableListView.getPackedPositionForChild(0, 0);
      KeyEvent.keyCodeFromString("");
      Color.green(0);
      ViewConfiguration.getMaximumFlingVelocity();
      View.MeasureSpec.getSize(0);
      Color.argb(0, 0, 0, 0);
      Color.red(0);
      ExpandableListView.getPackedPositionType(0L);
      TextUtils.lastIndexOf("", '0');
      Color.green(0);
      View.MeasureSpec.makeMeasureSpec(0, 0);
      ExpandableListView.getPackedPositionType(0L);
      Color.argb(0, 0, 0, 0);
      MotionEvent.axisFromString("");
      android.os.Process.myTid();
      KeyEvent.normalizeMetaState(0);
      SystemClock.uptimeMillis();
      KeyEvent.getMaxKeyCode();
      KeyEvent.keyCodeFromString("");
      SystemClock.uptimeMillis();
      View.combineMeasuredStates(0, 0);
      TextUtils.getOffsetAfter("", 0);
      Color.rgb(0, 0, 0);
      android.os.Process.myTid();
      TextUtils.getCapsMode("", 0, 0);
      TextUtils.indexOf("", '0', 0, 0);
      KeyEvent.normalizeMetaState(0);
      TextUtils.lastIndexOf("", '0', 0, 0);
      int next = branchSeed + 33;
      branchState = next % 128;
      if ((next % 2 == 0 ? 1 : zero) != 0) {
         try {
            ((Object) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   // Picks the handler from a value mixed out of the three selector arguments.
   public static Object dispatch(Object[] args, int first, int second, int third) {
      // maskA is first & ~second and maskB is ~first & second. Expanding the whole expression, the
      // terms in third cancel and the selector reduces to first + second (with int overflow).
      // Worked example: accessAppId passes -427703162 and 427703164, which gives 2, and
      // accessInterstitialExt passes 361896120 and -361896119, which gives 1.
      int maskA = ~(~first | second);
      int notSecond = ~second;
      int maskB = ~(first | notSecond);
      // Only the sum of first and second decides the result, so the time-based third argument that
      // callers pass never changes which handler runs.
      int selector = first * -523 + second * 263 + (maskA | maskB | ~(notSecond | third)) * 262 + maskB * -786
            + (maskB | (~(notSecond | ~third) | maskA)) * 262;
      // Selector 1 goes to getInterstitialExt, 2 to handleAppId, and any other value, including
      // computeName's 0, falls to callFunction. args is handed on untouched, so it must hold what
      // the chosen handler casts.
      return selector != 1 ? selector != 2 ? callFunction(args) : handleAppId(args) : getInterstitialExt(args);
   }

   /**
    * Handler for selector 2: unwraps an APPStatus from args[0] and returns its app id as an
    * Object.
    */
   private static Object handleAppId(Object[] args) {
      // A ClassCastException follows if args[0] is not an APPStatus. An empty array fails here
      // with an index error.
      APPStatus status = (APPStatus) args[0];
      int next = branchSeed + 121;
      branchState = next % 128;
      int marker = next % 2 == 0 ? 20 : 93;
      // getAppId does the SDK call. This wrapper only steps the counters around it.
      String appId = getAppId(status);
      if (marker == 20) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
      return appId;
   }

   /**
    * Wrapper used by the registered reward-type function. It steps both counters modulo 128 and
    * returns getRewardAdType's value unchanged.
    */
   static int accessRewardAdType(RewardVideoAD ad) {
      int next = branchState + 13;
      branchSeed = next % 128;
      int parity = next % 2;
      // The int reward type comes straight from the SDK object through getRewardAdType.
      int type = getRewardAdType(ad);
      int after = branchSeed + 29;
      branchState = after % 128;
      if ((after % 2 == 0 ? 1 : 0) != 0) {
         try {
            int length = ((Object[]) null).length;
            return type;
         } catch (Throwable e) {
            throw e;
         }
      }
      return type;
   }

   /**
    * Wrapper behind the extra-info function. It returns the map from getLiteExtraInfo as is, with
    * no copy made here.
    */
   static Map accessLiteExtraInfo(LiteAbstractAD ad) {
      int next = branchSeed + 75;
      branchState = next % 128;
      int marker = next % 2 == 0 ? 0 : 1;
      // The map is typed String to Object here, and the method returns it as a raw Map.
      Map<String, Object> map = getLiteExtraInfo(ad);
      if (marker == 0) {
         try {
            int quotient = 25 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      return map;
   }

   /**
    * Wrapper behind the reward-exts function. It delegates to getRewardExts and returns that map.
    */
   static Map accessRewardExts(RewardVideoAD ad) {
      int next = branchSeed + 87;
      branchState = next % 128;
      int marker = next % 2 == 0 ? 89 : 2;
      Map<String, String> map = getRewardExts(ad);
      if (marker != 2) {
         try {
            ((Object) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      return map;
   }

   /**
    * Wrapper behind the interstitial-ext function. Unlike its siblings, it reaches the SDK call
    * through dispatch rather than calling getInterstitialExt directly.
    */
   static Map accessInterstitialExt(UnifiedInterstitialAD ad) {
      int next = branchSeed + 117;
      branchState = next % 128;
      int parity = next % 2;
      // 361896120 + (-361896119) = 1, so dispatch routes to getInterstitialExt. The result is cast
      // back to Map.
      Map map = (Map) dispatch(new Object[]{ad}, 361896120, -361896119, (int) System.currentTimeMillis());
      int after = branchSeed + 65;
      branchState = after % 128;
      if ((after % 2 == 0 ? 73 : 1) != 73) {
         return map;
      }
      try {
         int quotient = 31 / 0;
         return map;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Wrapper behind the manager function, which takes no arguments. It returns whatever
    * getAdManager yields.
    */
   static IGDTAdManager accessAdManager() {
      int next = branchSeed + 35;
      branchState = next % 128;
      int parity = next % 2;
      IGDTAdManager manager = getAdManager();
      int after = branchState + 9;
      branchSeed = after % 128;
      if ((after % 2 != 0 ? 0 : 1) != 1) {
         try {
            int length = ((Object[]) null).length;
            return manager;
         } catch (Throwable e) {
            throw e;
         }
      }
      return manager;
   }

   /**
    * The label goes unchanged to the FunctionRuntime constructor.
    */
   public GdtFunctionTable(String label) {
      super(label);
   }

   /**
    * Default dispatch handler, reached from computeName with selector 0. It casts args[0] to this
    * class but uses only the static SDK status call, so the instance is not read.
    */
   private static Object callFunction(Object[] args) {
      GdtFunctionTable table = (GdtFunctionTable) args[0];
      int next = branchSeed + 123;
      branchState = next % 128;
      int parity = next % 2;
      // The integration version string reported by the GDT SDK status class is what computeName
      // ends up returning.
      String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
      int after = branchState + 33;
      branchSeed = after % 128;
      if ((after % 2 == 0 ? 1 : 0) != 0) {
         return integrationSDKVersion;
      }
      try {
         int length = ((Object[]) null).length;
         return integrationSDKVersion;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Maps a decoded type name to the matching GDT SDK class, or null.
   @Override
   final Class resolveType(String name) {
      // Two-stage lookup. The first switch matches the hash of name, then each case decodes its
      // candidate name and compares with equals. A different string that shares the hash therefore
      // gets index -1. Each candidate is decoded again on every call. The second switch turns the
      // index into a class.
      int hashCode = name.hashCode();
      int thirtySix = 36;
      int twentyTwo = 22;
      int one = 1;
      int zero = 0;
      int index;
      switch (hashCode) {
         // Each case derives its decode key from a platform call whose value is reduced to a sign
         // of -1, 0 or 1 or shifted right. The key therefore lands within one of the written
         // constant.
         case -1950656211: {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61133);
            int shift = View.resolveSize(0, 0) + 1747454735;
            Object[] out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            // (match ? 4 : 36) != 36 is true exactly when the names are equal, so a match picks
            // index 5.
            if ((name.equals(((String) out[0]).intern()) ? 4 : 36) != 36) {
               index = 5;
               break;
            }
            index = -1;
            break;
         }
         case -1537668511: {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int base = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeTable(base, null, null,
                  "",
                  out);
            // Table-decoded cases pass only a base and the byte text. decodeTable reads the other
            // inputs only on paths the flags set in initConstants skip.
            if (name.equals(((String) out[0]).intern())) {
               index = 13;
               break;
            }
            index = -1;
            break;
         }
         case -1192770783: {
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (59889 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int shift = 48 - AndroidCharacter.getMirror('0');
            Object[] out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if (name.equals(((String) out[0]).intern())) {
               index = 9;
               break;
            }
            index = -1;
            break;
         }
         case -1125491209: {
            int base = 127 - TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            decodeTable(base, null, null, "", out);
            // The ternary is inverted: a mismatch gives 13, which fails the != 13 test. Only a
            // match selects index 25.
            if ((!name.equals(((String) out[0]).intern()) ? 13 : twentyTwo) != 13) {
               index = 25;
               break;
            }
            index = -1;
            break;
         }
         case -1040623465: {
            char key = (char) (46674 - (ViewConfiguration.getEdgeSlop() >> 16));
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            Object[] out;
            // out and outRef point to the same array, so reading outRef[0] sees the string
            // decryptChars stored in out[0].
            Object[] outRef = out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", combineMeasuredStates, out);
            if (name.equals(((String) outRef[0]).intern())) {
               index = 3;
               break;
            }
            index = -1;
            break;
         }
         case -839956733: {
            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 46877);
            int shift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 162794108;
            Object[] out;
            Object[] outRef = out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if ((name.equals(((String) outRef[0]).intern()) ? 88 : 26) != 26) {
               index = 18;
               break;
            }
            index = -1;
            break;
         }
         case -570955421: {
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            float length = PointF.length(0.0F, 0.0F);
            int shift = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 810017968;
            Object[] out;
            Object[] outRef = out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if (name.equals(((String) outRef[0]).intern())) {
               int next = branchSeed + 65;
               branchState = next % 128;
               int parity = next % 2;
               index = 16;
               break;
            }
            index = -1;
            break;
         }
         case -427681737: {
            int base = View.MeasureSpec.getMode(0) + 127;
            Object[] out = new Object[1];
            decodeTable(base, null, null, "", out);
            if (name.equals(((String) out[0]).intern())) {
               index = 20;
               break;
            }
            index = -1;
            break;
         }
         case -358530385: {
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int shift = ViewConfiguration.getLongPressTimeout() >> 16;
            Object[] out;
            Object[] outRef = out = new Object[1];
            decryptChars(key, "", "",
                  "", shift, out);
            if ((name.equals(((String) outRef[0]).intern()) ? 10 : 69) != 69) {
               int next = branchState + 115;
               branchSeed = next % 128;
               index = next % 2 != 0 ? 72 : 17;
               break;
            }
            index = -1;
            break;
         }
         case -311779863: {
            char key = (char) (27197 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            int shift = -69264802 - View.resolveSize(0, 0);
            Object[] out;
            Object[] outRef = out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if (name.equals(((String) outRef[0]).intern())) {
               index = 10;
               break;
            }
            index = -1;
            break;
         }
         case -301299368: {
            char key = (char) (Color.blue(0) + 29458);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int shift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 751516962;
            Object[] out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            // Here the test is reversed: a mismatch gives 36, which is not 9, and sets index -1. A
            // match skips to the counter step below.
            if ((name.equals(((String) out[0]).intern()) ? 9 : thirtySix) != 9) {
               index = -1;
               break;
            }
            int next = branchState + 41;
            branchSeed = next % 128;
            index = next % 2 != 0 ? 106 : 22;
            break;
         }
         case -287046183: {
            char key = (char) (MotionEvent.axisFromString("") + 23165);
            int shift = (android.os.Process.myTid() >> 22) + 83801482;
            Object[] out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if (name.equals(((String) out[0]).intern())) {
               int next = branchState + 49;
               branchSeed = next % 128;
               int parity = next % 2;
               index = 11;
               break;
            }
            index = -1;
            break;
         }
         case -207731435: {
            int base = 126 - MotionEvent.axisFromString("");
            Object[] out = new Object[1];
            decodeTable(base, null, null,
                  "",
                  out);
            if (name.equals(((String) out[0]).intern())) {
               int next = branchSeed + 101;
               branchState = next % 128;
               int parity = next % 2;
               index = 8;
               break;
            }
            index = -1;
            break;
         }
         case 2003474: {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int base = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] out = new Object[1];
            decodeTable(base, null, null, "", out);
            if (name.equals(((String) out[0]).intern())) {
               index = 23;
               break;
            }
            index = -1;
            break;
         }
         case 167349330: {
            int base = 127 - Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decodeTable(base, null, null, "", out);
            if ((name.equals(((String) out[0]).intern()) ? 25 : 48) != 48) {
               index = 1;
               break;
            }
            index = -1;
            break;
         }
         case 555831221: {
            char key = (char) Color.blue(0);
            int shift = (ViewConfiguration.getTapTimeout() >> 16) - 441158440;
            Object[] out;
            Object[] outRef = out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if (name.equals(((String) outRef[0]).intern())) {
               index = 19;
               break;
            }
            index = -1;
            break;
         }
         case 796884557: {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int base = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
            Object[] out = new Object[1];
            decodeTable(base, null, null,
                  "",
                  out);
            // Reversed test again: a mismatch gives 0, which is not 1, and returns -1, while a
            // match continues to index 7.
            if ((name.equals(((String) out[0]).intern()) ? 1 : zero) != 1) {
               index = -1;
               break;
            }
            index = 7;
            break;
         }
         case 814717722: {
            int base = 127 - TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decodeTable(base, null, null,
                  "",
                  out);
            if (name.equals(((String) out[0]).intern())) {
               index = 2;
               break;
            }
            index = -1;
            break;
         }
         case 937653587: {
            int base = View.combineMeasuredStates(0, 0) + 127;
            Object[] out = new Object[1];
            decodeTable(base, null, null, "", out);
            if (name.equals(((String) out[0]).intern())) {
               index = 21;
               break;
            }
            index = -1;
            break;
         }
         case 1265986405: {
            float complexToFloat = TypedValue.complexToFloat(0);
            char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37009);
            int shift = KeyEvent.getMaxKeyCode() >> 16;
            Object[] out;
            Object[] outRef = out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if (name.equals(((String) outRef[0]).intern())) {
               index = 6;
               break;
            }
            index = -1;
            break;
         }
         case 1305853839: {
            int base = 126 - ImageFormat.getBitsPerPixel(0);
            Object[] out = new Object[1];
            decodeTable(base, null, null, "",
                  out);
            if ((name.equals(((String) out[0]).intern()) ? 11 : 95) != 95) {
               index = 15;
               break;
            }
            index = -1;
            break;
         }
         case 1336889139: {
            char key = (char) (30819 - TextUtils.indexOf("", ""));
            int shift = KeyEvent.getMaxKeyCode() >> 16;
            Object[] out;
            Object[] outRef = out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if ((name.equals(((String) outRef[0]).intern()) ? 64 : 93) != 93) {
               index = 24;
               break;
            }
            index = -1;
            break;
         }
         case 1773421109: {
            char key = (char) (6636 - TextUtils.lastIndexOf("", '0', 0, 0));
            int shift = ExpandableListView.getPackedPositionChild(0L) + 1470992240;
            Object[] out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if (name.equals(((String) out[0]).intern())) {
               int next = branchSeed + 35;
               branchState = next % 128;
               int parity = next % 2;
               index = 14;
               break;
            }
            index = -1;
            break;
         }
         case 1874129984: {
            float complexToFloat = TypedValue.complexToFloat(0);
            int base = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeTable(base, null, null, "", out);
            if (name.equals(((String) out[0]).intern())) {
               int next = branchSeed + 51;
               branchState = next % 128;
               int parity = next % 2;
               index = 0;
               break;
            }
            index = -1;
            break;
         }
         case 1958130193: {
            int base = TextUtils.indexOf("", '0', 0, 0) + 128;
            Object[] out = new Object[1];
            decodeTable(base, null, null,
                  "",
                  out);
            // A match gives 0, so the != 0 test fails and index 12 is chosen. A mismatch gives 1
            // and sets -1.
            if ((name.equals(((String) out[0]).intern()) ? 0 : one) != 0) {
               index = -1;
               break;
            }
            index = 12;
            break;
         }
         case 2111488863: {
            char key = (char) (TextUtils.getCapsMode("", 0, 0) + 59983);
            float minVolume = AudioTrack.getMinVolume();
            int shift = -480633819 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] out;
            Object[] outRef = out = new Object[1];
            decryptChars(key, "",
                  "",
                  "", shift, out);
            if (name.equals(((String) outRef[0]).intern())) {
               index = 4;
               break;
            }
            index = -1;
            break;
         }
         // A hash that matches no case skips decoding entirely and yields -1.
         default:
            index = -1;
            break;
      }
      // Indices are allocated in pairs for the activity classes, so two different decoded names
      // resolve to the same class, for example 1 and 2 both to ADActivity.
      switch (index) {
         case 0:
            return GDTAdSdk.class;
         // Shared targets: indices 1 to 12 map two names per activity class. Indices 13 to 25 map
         // one name each.
         case 1:
         case 2:
            return ADActivity.class;
         case 3:
         case 4:
            return DialogActivity.class;
         case 5:
         case 6:
            return LandscapeADActivity.class;
         case 7:
         case 8:
            return PortraitADActivity.class;
         case 9:
         case 10:
            return RewardvideoLandscapeADActivity.class;
         case 11:
         case 12:
            return RewardvideoPortraitADActivity.class;
         case 13:
            return UnifiedInterstitialAD.class;
         case 14:
            return UnifiedInterstitialADListener.class;
         case 15:
            return RewardVideoAD.class;
         case 16:
            return RewardVideoADListener.class;
         case 17:
            return LoadAdParams.class;
         case 18:
            return UnifiedBannerView.class;
         case 19:
            return UnifiedBannerADListener.class;
         case 20:
            return ADEvent.class;
         case 21:
            return APPStatus.class;
         case 22:
            return RewardVideoAD.ADListenerAdapter.class;
         case 23:
            return ACTD.class;
         case 24:
            return LiteAbstractAD.class;
         case 25:
            return ADListener.class;
         // Any index without a case, including -1, ends in null, so callers must treat null as an
         // unknown type name.
         default: {
            int next = branchSeed + 79;
            branchState = next % 128;
            if (next % 2 == 0) {
               try {
                  ((Object) null).hashCode();
                  return null;
               } catch (Throwable e) {
                  throw e;
               }
            }
            return null;
         }
      }
   }

   // Decrypts data with a key stream built from the seed and key texts; the result goes to out[0].
   private static void decryptChars(char mask, String keyText, String data, String seedText, int shift, Object[] out) {
      // Steps the decoder counters before and inside the loop. These updates do not feed into the
      // decoded characters.
      try {
         int next = cipherSeed + 21;
         cipherState = next % 128;
         int parity = next % 2;
         // The ternary returns seedText unconverted when it is null. That null then fails at the
         // seed.length read below, and the outer catch rethrows the NullPointerException.
         char[] seed = (char[]) ((seedText != null ? 13 : 89) != 13 ? seedText : seedText.toCharArray());
         Object inputRef;
         if (data != null) {
            inputRef = data.toCharArray();
            int step = cipherState + 93;
            cipherSeed = step % 128;
            int stepParity = step % 2;
         } else {
            inputRef = data;
         }
         char[] input = (char[]) inputRef;
         // Same pattern for keyText: a null key passes through and throws at key.length.
         char[] key = (char[]) ((keyText != null ? 0 : 1) != 1 ? keyText.toCharArray() : keyText);
         CipherCursor cursor = new CipherCursor();
         // Working copies are taken so that the in-place mixing below never touches arrays built
         // from the caller's strings.
         int seedLength = seed.length;
         char[] seedCopy = new char[seedLength];
         int keyLength = key.length;
         char[] keyCopy = new char[keyLength];
         // Order matters: both copies must exist before the mask and shift are applied and before
         // the loop writes into them.
         System.arraycopy(seed, 0, seedCopy, 0, seedLength);
         System.arraycopy(key, 0, keyCopy, 0, keyLength);
         // Requires a seed of at least one character. The per-call mask personalises the first
         // seed slot.
         seedCopy[0] ^= mask;
         // Requires a key of at least three characters. The shift is cast to char, so only its low
         // 16 bits count; for example, a shift of 65537 adds 1.
         keyCopy[2] += (char) shift;
         int inputLength = input.length;
         char[] output = new char[inputLength];
         // cursor.index is the loop position and is advanced only by the increment at the end of
         // each round.
         cursor.index = 0;
         int loopStep = cipherState + 73;
         cipherSeed = loopStep % 128;
         int loopParity = loopStep % 2;
         // One output character per input character. An empty data string skips the loop and
         // yields an empty result.
         while (cursor.index < inputLength) {
            Throwable failure;
            round: {
               int keyIndex;
               int seedIndex;
               try {
                  Object[] indexArgs = {cursor};
                  // Each reflective Method is cached in MethodCache.methods under a fixed int id,
                  // so the class load and getMethod run only the first time that id is missing.
                  Object method = MethodCache.methods.get(-1411765215);
                  if (method == null) {
                     float complexToFloat = TypedValue.complexToFloat(0);
                     char classKey = (char) (24707 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                     int indexOf = TextUtils.indexOf("", "");
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     method = ((Class) MethodCache.loadClass(classKey, indexOf,
                           41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                           .getMethod("", Object.class);
                     MethodCache.methods.put(-1411765215, method);
                  }
                  // The returned key index must fall inside keyCopy, or the read below throws.
                  keyIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                  Object[] seedArgs = {cursor};
                  Object seedMethod = MethodCache.methods.get(-362514455);
                  if (seedMethod == null) {
                     char classKey = (char) (TextUtils.lastIndexOf("", '0') + 24708);
                     int longPressShift = ViewConfiguration.getLongPressTimeout() >> 16;
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     seedMethod = ((Class) MethodCache.loadClass(classKey, longPressShift,
                           (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                           .getMethod("", Object.class);
                     MethodCache.methods.put(-362514455, seedMethod);
                  }
                  // The seed index chooses which seed and key slots this round rewrites and reads
                  // back for output.
                  seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
               } catch (Throwable e) {
                  failure = e;
                  break round;
               }
               // Only the first four seed slots feed this product: index 5 uses slot 1. The
               // largest char, 65535, times 32718 is 2144174130, which still fits in an int.
               int scaled = seedCopy[cursor.index % 4] * 32718;
               char keyChar = keyCopy[keyIndex];
               try {
                  Object[] stepArgs = new Object[3];
                  stepArgs[2] = (int) keyChar;
                  stepArgs[1] = scaled;
                  stepArgs[0] = cursor;
                  Object method = MethodCache.methods.get(-1681062328);
                  if (method == null) {
                     char classKey = (char) (24707 - (ViewConfiguration.getTapTimeout() >> 16));
                     long uptimeMillis = SystemClock.uptimeMillis();
                     method = ((Class) MethodCache.loadClass(classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                           40 - (KeyEvent.getMaxKeyCode() >> 16)))
                           .getMethod("", Object.class, int.class, int.class);
                     MethodCache.methods.put(-1681062328, method);
                  }
                  ((Method) method).invoke(null, stepArgs);
               } catch (Throwable e) {
                  failure = e;
                  break round;
               }
               // The seed slot at seedIndex is scaled the same way as the slot above. Its char is
               // then mixed with the key char by the reflected call.
               int scaledSeed = seedCopy[seedIndex] * 32718;
               char nextKeyChar = keyCopy[keyIndex];
               char mixed;
               try {
                  Object[] mixArgs = new Object[2];
                  mixArgs[1] = (int) nextKeyChar;
                  mixArgs[0] = scaledSeed;
                  Object method = MethodCache.methods.get(401489628);
                  if (method == null) {
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     method = ((Class) MethodCache.loadClass((char) ((packedPositionForGroup < 0L ? -1
                           : packedPositionForGroup == 0L ? 0 : 1) + 24707),
                           ViewConfiguration.getPressedStateDuration() >> 16,
                           (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                           .getMethod("", int.class, int.class);
                     MethodCache.methods.put(401489628, method);
                  }
                  // The reflected call must return a Character. Any other type fails the cast and
                  // lands in the catch as a ClassCastException.
                  mixed = (Character) ((Method) method).invoke(null, mixArgs);
               } catch (Throwable e) {
                  failure = e;
                  break round;
               }
               // Feedback: the mixed char replaces a key slot, so later rounds see a key that
               // depends on earlier rounds.
               keyCopy[seedIndex] = mixed;
               // cursor.current holds whatever the step call left there. It becomes the seed value
               // that is XORed into this round's output.
               seedCopy[seedIndex] = cursor.current;
               int position = cursor.index;
               char inputChar = input[cursor.index];
               // The mask term is the same for every character, since its fields change only in
               // initConstants. The XOR chain runs in long and is cut to the low 16 bits by the
               // char cast.
               output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (maskLong ^ 0xaeaf18325588bd4eL)
                     ^ (int) (maskInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (maskChar ^ 0xaeaf18325588bd4eL));
               cursor.index++;
               continue;
            }
            // Reflective calls wrap exceptions. Throwing the cause surfaces the underlying error
            // instead of the wrapper, and the bare failure is thrown when there is no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         // Only a completed loop writes out[0]. On failure out[0] keeps its old value, and the
         // caller never reads it because the exception propagates.
         out[0] = new String(output);
      } catch (Throwable e) {
         // rethrow lets any checked throwable leave a method that declares none.
         throw rethrow(e);
      }
   }

   // Decodes a string by looking up reversed positions in the alphabet table; the result goes to out[0].
   private static void decodeTable(int base, String charText, int[] indices, String byteText, Object[] out) {
      try {
         // The byte text is converted through String.getBytes with a charset name. An unsupported
         // name throws, and the outer catch rethrows it.
         byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("") : byteText);
         // A null charText passes through as null. Only the char path dereferences it.
         char[] chars = (char[]) ((charText != null ? 1 : 0) != 1 ? charText : charText.toCharArray());
         DecodeCursor cursor = new DecodeCursor();
         // Reads the shared alphabet, which initConstants must have assigned.
         char[] table = alphabet;
         Throwable failure;
         decode: {
            // A null alphabet skips the transform, and the table lookups below then throw on null.
            if (table != null) {
               int length = table.length;
               // Each entry goes through a reflected int-to-Character call into a fresh copy,
               // leaving the static alphabet unchanged.
               char[] copy = new char[length];
               int next = cipherSeed + 3;
               cipherState = next % 128;
               int parity = next % 2;
               for (int pos = 0; (pos < length ? 67 : 40) != 40; pos++) {
                  int step = cipherState + 45;
                  cipherSeed = step % 128;
                  int stepParity = step % 2;
                  char entry = table[pos];
                  char charValue;
                  try {
                     Object[] entryArgs = {(int) entry};
                     Object method = MethodCache.methods.get(-233553543);
                     if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) (24706 - (byte) KeyEvent.getModifierMetaStateMask()),
                              ImageFormat.getBitsPerPixel(0) + 1, 40 - TextUtils.getOffsetAfter("", 0)))
                              .getMethod("", int.class);
                        MethodCache.methods.put(-233553543, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, entryArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  copy[pos] = charValue;
               }
               // From here on only the transformed copy is indexed.
               table = copy;
            }
            // The offset is computed once per call and subtracted from every decoded character.
            int offsetSeed = alphabetOffset;
            int offset;
            try {
               Object[] offsetArgs = {offsetSeed};
               Object method = MethodCache.methods.get(-233464170);
               if (method == null) {
                  char classKey = (char) ((android.os.Process.myTid() >> 22) + 24707);
                  int jumpTapShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ((Class) MethodCache.loadClass(classKey, jumpTapShift, 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("", int.class);
                  MethodCache.methods.put(-233464170, method);
               }
               // The reflected call must return an Integer, or the unboxing cast throws.
               offset = (Integer) ((Method) method).invoke(null, offsetArgs);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }
            // Byte path, chosen ahead of the char path whenever useBytes is set.
            if (useBytes) {
               cursor.length = bytes.length;
               char[] decoded = new char[cursor.length];
               cursor.position = 0;
               // The while condition depends on cursor.position, and only the reflected advance
               // call touches the cursor here. The loop ends only if that call moves position
               // forward.
               while (cursor.position < cursor.length) {
                  // Input is read back to front: with length 3, position 0 reads bytes[2] and
                  // position 2 reads bytes[0]. Bytes are signed, so with base 127 a byte of -5
                  // indexes table[122].
                  decoded[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + base] - offset);
                  try {
                     Object[] advanceArgs = new Object[2];
                     advanceArgs[1] = cursor;
                     advanceArgs[0] = cursor;
                     Object method = MethodCache.methods.get(-1719679730);
                     if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 24708),
                              -1 - TextUtils.indexOf("", '0', 0),
                              40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                              .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-1719679730, method);
                     }
                     ((Method) method).invoke(null, advanceArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               out[0] = new String(decoded);
               return;
            }
            // Char path: it subtracts base from each char, where the byte path adds it, and it
            // uses the same reversed order and reflected advance.
            if ((useChars ? 97 : 88) != 88) {
               int next = cipherState + 87;
               cipherSeed = next % 128;
               int parity = next % 2;
               cursor.length = chars.length;
               char[] decoded = new char[cursor.length];
               cursor.position = 0;
               while (cursor.position < cursor.length) {
                  // The char value minus base must be a valid index into the table. With base 127,
                  // the char 200 reads table[73].
                  decoded[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - base] - offset);
                  try {
                     Object[] advanceArgs = new Object[2];
                     advanceArgs[1] = cursor;
                     advanceArgs[0] = cursor;
                     Object method = MethodCache.methods.get(-1719679730);
                     if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) MethodCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24706),
                              ViewConfiguration.getPressedStateDuration() >> 16,
                              TextUtils.lastIndexOf("", '0', 0) + 41))
                              .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-1719679730, method);
                     }
                     ((Method) method).invoke(null, advanceArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               out[0] = new String(decoded);
               return;
            }
            // Index path, reached only when both flags are false. A null indices array throws
            // here.
            cursor.length = indices.length;
            char[] decoded = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
               // Same reversed lookup with base subtracted. This loop advances the cursor itself.
               decoded[cursor.position] = (char) (table[indices[cursor.length - 1 - cursor.position] - base] - offset);
               cursor.position++;
            }
            out[0] = new String(decoded);
            return;
         }
         // Unwraps a reflective failure to its cause, as in decryptChars.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Registers the functions exposed for the GDT SDK under their decoded names.
   @Override
   final Map<String, FunctionRuntime.Function> createFunctions() {
      // Keys are interned decoded names. Two equal decoded names would leave only the later
      // function in the map.
      Map<String, FunctionRuntime.Function> map = new HashMap<>();
      // Each key and shift is built from a platform value reduced to a small range, then handed to
      // a decoder together with the texts.
      char managerKey = (char) (52574 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int managerShift = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
      Object[] managerOut;
      Object[] managerRef = managerOut = new Object[1];
      decryptChars(managerKey, "", "",
            "", managerShift, managerOut);
      // The manager function ignores both its list and its context.
      map.put(((String) managerRef[0]).intern(), new FunctionRuntime.Function() {
         @Override
         public final Object invoke(List<Object> list, CallContext context) {
            return GdtFunctionTable.accessAdManager();
         }
      });
      // The shift by 16 reduces the duration to a small number, so the base stays near 127.
      int appIdBase = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
      Object[] appIdOut = new Object[1];
      decodeTable(appIdBase, null, null, "", appIdOut);
      // The app-id function casts list.get(0) to APPStatus. An empty list throws
      // IndexOutOfBoundsException, and a different type throws ClassCastException.
      map.put(((String) appIdOut[0]).intern(), new FunctionRuntime.Function() {
         @Override
         public final Object invoke(List<Object> list, CallContext context) {
            // Selector -427703162 + 427703164 = 2, which dispatch routes to handleAppId. The time
            // value has no effect on the route.
            return (String) GdtFunctionTable.dispatch(new Object[]{(APPStatus) list.get(0)}, -427703162, 427703164,
                  (int) System.currentTimeMillis());
         }
      });
      char extraInfoKey = (char) KeyEvent.normalizeMetaState(0);
      int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
      Object[] extraInfoOut;
      Object[] extraInfoRef = extraInfoOut = new Object[1];
      decryptChars(extraInfoKey, "", "",
            "", packedPositionGroup, extraInfoOut);
      // Registers the extra-info function, which expects a LiteAbstractAD as its first argument.
      map.put(((String) extraInfoRef[0]).intern(), new FunctionRuntime.Function() {
         @Override
         public final Object invoke(List<Object> list, CallContext context) {
            // Uses only the first list element. Extra elements and the context are ignored.
            return GdtFunctionTable.accessLiteExtraInfo((LiteAbstractAD) list.get(0));
         }
      });
      char adTypeKey = (char) ((android.os.Process.myTid() >> 22) + 30180);
      int adTypeShift = 276040306 - AndroidCharacter.getMirror('0');
      Object[] adTypeOut;
      Object[] adTypeRef = adTypeOut = new Object[1];
      decryptChars(adTypeKey, "", "",
            "", adTypeShift, adTypeOut);
      map.put(((String) adTypeRef[0]).intern(), new FunctionRuntime.Function() {
         @Override
         public final Object invoke(List<Object> list, CallContext context) {
            return GdtFunctionTable.accessRewardAdType((RewardVideoAD) list.get(0));
         }
      });
      int extsBase = 127 - (KeyEvent.getMaxKeyCode() >> 16);
      Object[] extsOut = new Object[1];
      decodeTable(extsBase, null, null, "",
            extsOut);
      // Registers reward exts, which expects a RewardVideoAD first.
      map.put(((String) extsOut[0]).intern(), new FunctionRuntime.Function() {
         @Override
         public final Object invoke(List<Object> list, CallContext context) {
            return GdtFunctionTable.accessRewardExts((RewardVideoAD) list.get(0));
         }
      });
      int extBase = View.MeasureSpec.getSize(0) + 127;
      Object[] extOut = new Object[1];
      decodeTable(extBase, null, null,
            "",
            extOut);
      // Registers interstitial ext, which expects a UnifiedInterstitialAD first and reaches the
      // SDK through dispatch selector 1.
      map.put(((String) extOut[0]).intern(), new FunctionRuntime.Function() {
         @Override
         public final Object invoke(List<Object> list, CallContext context) {
            return GdtFunctionTable.accessInterstitialExt((UnifiedInterstitialAD) list.get(0));
         }
      });
      int next = branchState + 3;
      branchSeed = next % 128;
      int parity = next % 2;
      // Returns a new HashMap on every call, holding six entries.
      return map;
   }

   /**
    * Returns the manager object from the GDT SDK's static accessor, with counter updates before
    * and after.
    */
   private static IGDTAdManager getAdManager() {
      int next = branchSeed + 109;
      branchState = next % 128;
      int parity = next % 2;
      // The SDK call runs on every invocation, and nothing here caches its result.
      IGDTAdManager gdtAdManger = GDTAdSdk.getGDTAdManger();
      int after = branchState + 97;
      branchSeed = after % 128;
      int afterParity = after % 2;
      return gdtAdManger;
   }

   /**
    * Reads the app id field from the given status object. A null status throws
    * NullPointerException.
    */
   private static String getAppId(APPStatus status) {
      int next = branchState + 121;
      branchSeed = next % 128;
      int marker = next % 2 != 0 ? 1 : 0;
      String appid = status.getAPPID();
      if (marker == 1) {
         try {
            ((Object) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      return appid;
   }

   /**
    * Returns the ad's extra info map as the SDK hands it back.
    */
   private static Map<String, Object> getLiteExtraInfo(LiteAbstractAD ad) {
      int next = branchState + 31;
      branchSeed = next % 128;
      int marker = next % 2 != 0 ? 1 : 0;
      // The raw Map from the SDK is returned under the typed signature without a check on its
      // contents.
      Map extraInfo = ad.getExtraInfo();
      if (marker == 1) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
      return extraInfo;
   }

   /**
    * Returns the reward ad type from the SDK object. A null ad throws NullPointerException.
    */
   private static int getRewardAdType(RewardVideoAD ad) {
      int next = branchState + 97;
      branchSeed = next % 128;
      int parity = next % 2;
      int rewardAdType = ad.getRewardAdType();
      int after = branchState + 53;
      branchSeed = after % 128;
      if ((after % 2 != 0 ? 1 : 0) != 0) {
         try {
            ((Object) null).hashCode();
            return rewardAdType;
         } catch (Throwable e) {
            throw e;
         }
      }
      return rewardAdType;
   }

   /**
    * Returns the ad's exts map. The raw result is treated as a String-to-String map without
    * checking.
    */
   private static Map<String, String> getRewardExts(RewardVideoAD ad) {
      int next = branchState + 67;
      branchSeed = next % 128;
      int parity = next % 2;
      Map exts = ad.getExts();
      int after = branchSeed + 87;
      branchState = after % 128;
      if ((after % 2 == 0 ? 34 : 77) != 77) {
         try {
            int quotient = 10 / 0;
            return exts;
         } catch (Throwable e) {
            throw e;
         }
      }
      return exts;
   }

   /**
    * Handler for dispatch selector 1: casts args[0] to UnifiedInterstitialAD and returns its ext
    * map.
    */
   private static Object getInterstitialExt(Object[] args) {
      UnifiedInterstitialAD ad = (UnifiedInterstitialAD) args[0];
      int next = branchState + 87;
      branchSeed = next % 128;
      int marker = next % 2 == 0 ? 1 : 0;
      // The SDK call runs before the counter checks, so its side effects happen whatever the
      // counters hold.
      Map ext = ad.getExt();
      if (marker != 1) {
         try {
            ((Object) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      int after = branchSeed + 99;
      branchState = after % 128;
      int parity = after % 2;
      return ext;
   }

   /**
    * Assigns every field the decoders read. Calling it again restores the same values and resets
    * nothing else.
    */
   static void initConstants() {
      // Both path flags are set true, so decodeTable takes the byte path first.
      useChars = true;
      alphabet = new char[]{};
      useBytes = true;
      // Passed through a reflected call in decodeTable, which turns it into the subtracted offset.
      alphabetOffset = -84327266;
      maskInt = 1435024718;
      maskLong = -5859437985723269810L;
      maskChar = '\uaa6b';
   }

   /**
    * Entry point for the app id that goes through dispatch. The selector sums to 2, which selects
    * handleAppId.
    */
   static String accessAppId(APPStatus status) {
      return (String) dispatch(new Object[]{status}, -427703162, 427703164, (int) System.currentTimeMillis());
   }

   /**
    * Same route as accessInterstitialExt, without the counter steps. The selector sums to 1.
    */
   private static Map getInterstitialExtMap(UnifiedInterstitialAD ad) {
      return (Map) dispatch(new Object[]{ad}, 361896120, -361896119, (int) System.currentTimeMillis());
   }

   /**
    * Selector 1162360878 + (-1162360878) = 0, so dispatch falls to callFunction and the name is
    * the SDK integration version. The reflectively computed third argument is still evaluated, and
    * its failure would surface through rethrow.
    */
   @Override
   public final String computeName() {
      try {
         // This instance is passed as args[0] because callFunction casts that slot to this class.
         return (String) dispatch(new Object[]{this}, 1162360878, -1162360878,
               ((Integer) Class.forName("").getMethod("", Object.class)
               .invoke(null, this)).intValue());
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at run time, so the original throwable is thrown as is.
      // The declared RuntimeException return only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
