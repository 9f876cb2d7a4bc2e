/*
 * Builds a table that maps generated string keys to values, and offers keyed lookup into it.
 * createDefaults makes one instance and fills it block by block. In each block it derives two ints
 * and a char from framework calls, passes them to decodeChars, which writes a String into a
 * one-slot array. That string is interned and used as the key for assign, with a class literal, a
 * primitive TYPE, a boxed Integer or a StringDecoder8 field as the value. After the last binding,
 * a static counter update picks between returning the instance and throwing. get hashes the
 * instance's identity and hands the instance, the key and that hash to lookupWithFlags.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declared final, so no subclass can override get or add state that the table-building code does
 * not set up.
 */
public final class AdRequest2 {
    private static long decodeKey;
    /**
     * cursorIndex starts at 1 when the class loads, and createDefaults overwrites it at the end of
     * each call. Because it is static, every instance and every call shares one value, so the last
     * call to finish decides what it holds.
     */
    private static int cursorIndex = 1;
    private static int cursorSaved;
    private static char[] charTable;
    private Map<String, Object> cache;
    private AdRequest2 parent, fallback;

    /**
     * Throws any Throwable, checked ones included, without a throws clause. The cast to the type
     * variable T is erased at runtime, so no check happens and the object itself is thrown. The
     * RuntimeException return type lets a caller write "throw rethrow(t)" so the compiler sees the
     * branch end. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    // Builds an instance pre-filled with class and constant bindings under decoded names.
    public static AdRequest2 createDefaults() {
        // Every assign call below mutates this one instance. On the odd-counter path it is
        // returned fully populated; on the even path it is dropped when the exception is thrown.
        AdRequest2 s = new AdRequest2();
        // Each binding follows the same four steps. Derive a start value and an offset from
        // framework calls. Decode into a fresh one-slot array. Intern the result. Store the value
        // under that key. The blocks run in source order, so the order of the decodeChars calls is
        // fixed by this listing.
        int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
        // decodeChars reports its output only through slot 0 of the array it is given. Each block
        // allocates a new array, so a block can never read a string left over from the previous
        // one.
        Object[] result = new Object[1];
        decodeChars(i, 19 - TextUtils.getOffsetAfter("", 0), (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        // Interning returns the canonical pooled instance, so two decodes that give equal text
        // produce the same String object. If decodeChars left slot 0 null, the cast succeeds but
        // intern() throws NullPointerException. A non-String value would fail the cast with
        // ClassCastException before any assign happens.
        String key = ((String)result[0]).intern();
        // The first binding. Every later block repeats this pattern with different arguments and a
        // different value.
        s.assign(key, System.class);
        i = 54 - AndroidCharacter.getMirror('0');
        // l2 is declared here as a scratch long. Many later expressions reuse it by assigning
        // inside the expression, and its value matters only within that expression.
        long l2 = ExpandableListView.getPackedPositionForChild(0, 0);
        // The nested conditional maps a long to -1, 0 or 1 by its sign, so it moves the constant
        // by at most one. For example, a value of 0 leaves the constant unchanged, and a positive
        // value subtracts one.
        int j2 = 24 - (l2 < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i, j2, (char)(KeyEvent.keyCodeFromString("") + 38823), result);
        key = ((String)result[0]).intern();
        s.assign(key, Object.class);
        // Two ints are declared in one statement; both are evaluated before decodeChars runs.
        // Color.rgb always sets the alpha byte to full, so its int result is negative, and the
        // large positive constant is added to it.
        int k2 = View.resolveSize(0, 0) + 5, m2 = Color.rgb(0, 0, 0) + 16777247;
        result = new Object[1];
        decodeChars(k2, m2, (char)( -1 - TextUtils.indexOf("", '0', 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Class.class);
        // Shifting these framework timing values right by 16 drops their low 16 bits. That shifted
        // term is added to or subtracted from the literal to form the argument.
        int j = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), n = View.MeasureSpec.getMode(0) + 36;
        result = new Object[1];
        decodeChars(j, n, (char)(KeyEvent.getMaxKeyCode() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, Field.class);
        // MotionEvent.axisFromString on an empty string feeds into the start value through
        // subtraction. Any change in what it returns shifts the start value by the same amount.
        int i3 = 5 - MotionEvent.axisFromString(""), i1 = (ViewConfiguration.getTapTimeout() >> 16) + 41;
        result = new Object[1];
        decodeChars(i3, i1, (char)(-1 - TextUtils.lastIndexOf("", '0', 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, String.class);
        int l = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12, k1 = 47 - (ViewConfiguration.getTapTimeout() >> 16);
        result = new Object[1];
        decodeChars(l, k1, (char)View.MeasureSpec.getMode(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, CharSequence.class);
        // TextUtils.lastIndexOf on an empty string cannot find the character, because there is
        // nothing to search. Its return value still enters the arithmetic like any other int.
        int j1 = 19 - TextUtils.lastIndexOf("", '0', 0), k = ImageFormat.getBitsPerPixel(0) + 60;
        result = new Object[1];
        decodeChars(j1, k, (char)Color.blue(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, ByteArrayInputStream.class);
        int l2b = 15 - Color.argb(0, 0, 0, 0), l1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 79;
        result = new Object[1];
        decodeChars(l2b, l1, (char)KeyEvent.getDeadChar(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, GZIPInputStream.class);
        int i1b = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), i5 = View.resolveSizeAndState(0, 0, 0) + 94;
        result = new Object[1];
        decodeChars(i1b, i5, (char)View.resolveSize(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringWriter.class);
        // The assignment "l2 = Process.getElapsedCpuTime()" happens inside the operand of the
        // comparison. Java evaluates operands left to right, so the sign tests that follow read
        // the value just stored, not the one from an earlier block.
        int i2b = 17 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1), i6 = 105 + ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        // Operator precedence makes this "(priority + 20) >> 6". Addition binds tighter than the
        // shift, so the 20 is added before shifting, not to the shifted result.
        decodeChars(i2b, i6, (char)(15362 - (Process.getThreadPriority(0) + 20 >> 6)), result);
        key = ((String)result[0]).intern();
        s.assign(key, InputStreamReader.class);
        int i3b = Color.alpha(0) + 10, i7 = 123 - Drawable.resolveOpacity(0, 0);
        result = new Object[1];
        decodeChars(i3b, i7, (char)(Process.myTid() >> 22), result);
        key = ((String)result[0]).intern();
        s.assign(key, JSONObject.class);
        int j3b = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int j7 = 133 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        result = new Object[1];
        // This sign test compares against -1L rather than 0L, so the three-way result shifts down
        // by one. A reading of exactly -1 yields 0, and any reading of 0 or more yields 1. The
        // expression then subtracts that from 1.
        decodeChars(j3b, j7, (char)(1 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, JSONArray.class);
        int k3b = 9 - Drawable.resolveOpacity(0, 0);
        int k7 = 141 - TextUtils.indexOf("", '0', 0, 0);
        result = new Object[1];
        decodeChars(k3b, k7, (char)(ViewConfiguration.getLongPressTimeout() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, TextUtils.class);
        int l3 = MotionEvent.axisFromString("") + 8, l7 = 151 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        result = new Object[1];
        decodeChars(l3, l7, (char)View.MeasureSpec.getSize(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Matcher.class);
        // SystemClock.uptimeMillis is re-read here and stored in l2. A value stored by an earlier
        // block does not carry over into this test.
        int i4 = Drawable.resolveOpacity(0, 0) + 7, i8 = 159 - ((l2 = SystemClock.uptimeMillis()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i4, i8, (char)View.MeasureSpec.makeMeasureSpec(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Pattern.class);
        int j4 = Color.argb(0, 0, 0, 0) + 7, j8 = 166 + ImageFormat.getBitsPerPixel(0);
        result = new Object[1];
        decodeChars(j4, j8, (char)(32301 - View.resolveSizeAndState(0, 0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Boolean.class);
        // The (byte) cast keeps only the low 8 bits of the meta-state mask and sign-extends them
        // back to int. The subtracted term therefore always lies between -128 and 127, whatever
        // the full mask is.
        int k4 = 9 - TextUtils.getOffsetBefore("", 0), k8 = 171 - (byte)KeyEvent.getModifierMetaStateMask();
        result = new Object[1];
        decodeChars(k4, k8, (char)(51350 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Character.class);
        // TextUtils.lastIndexOf with no start index is a different overload from the three- and
        // four-argument forms used elsewhere. All of them search the empty string.
        int l4 = 4 - TextUtils.getOffsetAfter("", 0), l8 = 182 + TextUtils.lastIndexOf("", '0');
        result = new Object[1];
        decodeChars(l4, l8, (char)Drawable.resolveOpacity(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Byte.class);
        // With float results, the chain "> 0 ? 1 : == 0 ? 0 : -1" sends NaN to -1, because both
        // comparisons are false for NaN. A NaN therefore moves the constant the same way a
        // negative value would.
        int i5b = 5 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : TypedValue.complexToFloat(0) == 0.0f ? 0 : -1), i9 = 185 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        result = new Object[1];
        // A long packed-position call is passed to ExpandableListView.getPackedPositionGroup, and
        // its int result is subtracted before the char cast. Any result is folded into the 16-bit
        // char range by that cast.
        decodeChars(i5b, i9, (char)(16275 - ExpandableListView.getPackedPositionGroup(0L)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Short.class);
        int j5 = Color.red(0) + 7, j9 = 190 - (Process.myTid() >> 22);
        result = new Object[1];
        decodeChars(j5, j9, (char)(17129 - AndroidCharacter.getMirror('0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.class);
        int k5 = (ViewConfiguration.getTouchSlop() >> 8) + 4, k9 = 197 - Drawable.resolveOpacity(0, 0);
        result = new Object[1];
        decodeChars(k5, k9, (char)( -1 - TextUtils.indexOf("", '0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, Long.class);
        int l5 = 5 - (KeyEvent.getMaxKeyCode() >> 16), l9 = 201 + TextUtils.getTrimmedLength("");
        result = new Object[1];
        // Casting an int to char keeps its low 16 bits as an unsigned value. For example, an int
        // of -1 becomes char 65535, so negative intermediate results still give a valid char
        // argument.
        decodeChars(l5, l9, (char)( -1 - (byte)KeyEvent.getModifierMetaStateMask()), result);
        key = ((String)result[0]).intern();
        s.assign(key, Float.class);
        // AudioTrack.getMaxVolume is called twice in this chain, once for each comparison. The
        // sign test uses whichever value each call returns.
        int i6b = 5 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1),
                i10 = 206 + (KeyEvent.getMaxKeyCode() >> 16);
        result = new Object[1];
        decodeChars(i6b, i10, (char)View.MeasureSpec.getSize(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Double.class);
        int j6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3, j10 = 213 + ExpandableListView.getPackedPositionChild(0L);
        result = new Object[1];
        decodeChars(j6, j10, (char)(57327 - MotionEvent.axisFromString("")), result);
        key = ((String)result[0]).intern();
        // java.net.URI and android.net.Uri are distinct classes bound in consecutive blocks. Each
        // gets its own decoded key, so callers must pick the right one by key.
        s.assign(key, URI.class);
        int k6 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3, k10 = 215 + Color.green(0);
        result = new Object[1];
        decodeChars(k6, k10, (char)TextUtils.indexOf("", "", 0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Uri.class);
        int l6 = View.MeasureSpec.getMode(0) + 3, l10 = 218 - TextUtils.indexOf("", "", 0);
        result = new Object[1];
        decodeChars(l6, l10, (char)(ViewConfiguration.getEdgeSlop() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, URL.class);
        // getPackedPositionForGroup returns a long, so its sign goes through l2 like the clock
        // values. The start value then depends on that sign in the same way.
        int i7b = 17 - (ViewConfiguration.getLongPressTimeout() >> 16), i11 = 221 + ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i7b, i11, (char)(1 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), result);
        key = ((String)result[0]).intern();
        // UrlQuerySanitizer is bound as a class object. The table holds types for later reflective
        // use, not instances.
        s.assign(key, UrlQuerySanitizer.class);
        int j7b = 8 - TextUtils.indexOf("", '0'), j11 = 237 - ImageFormat.getBitsPerPixel(0);
        result = new Object[1];
        // The char argument is a literal minus a sign term, so it differs from the literal by at
        // most one.
        decodeChars(j7b, j11, (char)(14368 - ((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, VideoView.class);
        int k7b = TextUtils.indexOf("", "", 0) + 11, k11 = 247 - (Process.myPid() >> 22);
        result = new Object[1];
        decodeChars(k7b, k11, (char)(((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1) + 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, MediaPlayer.class);
        int l7b = 8 + ((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        int l11 = 258 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
        result = new Object[1];
        decodeChars(l7b, l11, (char)(31024 - (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), result);
        key = ((String)result[0]).intern();
        // The view and media classes in this stretch are bound as Class objects, so holders of the
        // table can reach their static members or constructors by key.
        s.assign(key, WebView.class);
        int i8b = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16), i12 = 265 + View.getDefaultSize(0, 0);
        result = new Object[1];
        decodeChars(i8b, i12, (char)(2331 - TextUtils.getCapsMode("", 0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, FrameLayout.class);
        int j8b = 10 + (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1),
                j12 = 276 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        result = new Object[1];
        decodeChars(j8b, j12, (char)(PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1), result);
        key = ((String)result[0]).intern();
        s.assign(key, ImageButton.class);
        int k8b = 10 + (ViewConfiguration.getTouchSlop() >> 8),
                k12 = 288 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1);
        result = new Object[1];
        decodeChars(k8b, k12, (char)(12511 + TextUtils.indexOf("", '0')), result);
        key = ((String)result[0]).intern();
        // URLDecoder.class is bound here and again further down with different decode arguments.
        // The table can therefore carry it under two separate keys.
        s.assign(key, URLDecoder.class);
        int l8b = 9 - (ViewConfiguration.getEdgeSlop() >> 16), l12 = 296 - TextUtils.indexOf("", '0');
        result = new Object[1];
        decodeChars(l8b, l12, (char)(62938 + (ViewConfiguration.getScrollBarSize() >> 8)), result);
        key = ((String)result[0]).intern();
        s.assign(key, ViewGroup.class);
        int i9b = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9, i13 = 306 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        result = new Object[1];
        decodeChars(i9b, i13, (char)(64497 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, ImageView.class);
        int j9b = 6 + (Process.myTid() >> 22), j13 = 315 - ExpandableListView.getPackedPositionType(0L);
        result = new Object[1];
        decodeChars(j9b, j13, (char)(30232 + View.getDefaultSize(0, 0)), result);
        key = ((String)result[0]).intern();
        // java.util.Arrays is bound here, and java.lang.Math in the next block. Both are utility
        // classes used through static methods.
        s.assign(key, Arrays.class);
        int k9b = 4 + ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1),
                k13 = 321 - TextUtils.indexOf("", "", 0, 0);
        result = new Object[1];
        decodeChars(k9b, k13, (char)ExpandableListView.getPackedPositionGroup(0L), result);
        key = ((String)result[0]).intern();
        s.assign(key, Math.class);
        int l9b = 9 - TextUtils.indexOf("", "", 0), l13 = 324 - TextUtils.indexOf("", '0', 0, 0);
        result = new Object[1];
        decodeChars(l9b, l13, (char)(ViewConfiguration.getJumpTapTimeout() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, ArrayList.class);
        int i10b = 4 - Drawable.resolveOpacity(0, 0), i14 = 334 + (ViewConfiguration.getLongPressTimeout() >> 16);
        result = new Object[1];
        decodeChars(i10b, i14, (char)(Drawable.resolveOpacity(0, 0) + 18474), result);
        key = ((String)result[0]).intern();
        s.assign(key, List.class);
        int j10b = View.getDefaultSize(0, 0) + 7,
                j14 = Color.blue(0) + 338;
        result = new Object[1];
        decodeChars(j10b, j14, (char)(ImageFormat.getBitsPerPixel(0) + 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, HashSet.class);
        int k10b = Gravity.getAbsoluteGravity(0, 0) + 3,
                k14 = 345 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        result = new Object[1];
        decodeChars(k10b, k14, (char)( -1 - TextUtils.lastIndexOf("", '0', 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Set.class);
        int l10b = (ViewConfiguration.getScrollBarSize() >> 8) + 7,
                l14 = 347 + ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(l10b, l14, (char)(41000 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, HashMap.class);
        // Here the byte-cast mask is added rather than subtracted, so a negative low byte lowers
        // the start value.
        int i11b = 4 + (byte)KeyEvent.getModifierMetaStateMask(), i15 = 354 - ((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i11b, i15, (char)View.resolveSizeAndState(0, 0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Map.class);
        int j11b = 11 + ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1),
                j15 = 359 + TextUtils.indexOf("", '0');
        result = new Object[1];
        decodeChars(j11b, j15, (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, WeakHashMap.class);
        int k11b = 13 - (ViewConfiguration.getLongPressTimeout() >> 16),
                k15 = 369 - (ViewConfiguration.getEdgeSlop() >> 16);
        result = new Object[1];
        decodeChars(k11b, k15, (char)( -1 - (byte)KeyEvent.getModifierMetaStateMask()), result);
        key = ((String)result[0]).intern();
        s.assign(key, WeakReference.class);
        int l11b = 16 - TextUtils.lastIndexOf("", '0', 0, 0),
                l15 = 382 + (ViewConfiguration.getTouchSlop() >> 8);
        result = new Object[1];
        decodeChars(l11b, l15, (char)(45515 + ExpandableListView.getPackedPositionType(0L)), result);
        key = ((String)result[0]).intern();
        // ConcurrentHashMap is bound next to HashMap, WeakHashMap and WeakReference. Each class
        // literal is a separate entry.
        s.assign(key, ConcurrentHashMap.class);
        int i12b = 6 - View.resolveSizeAndState(0, 0, 0), i16 = 399 + (KeyEvent.getMaxKeyCode() >> 16);
        result = new Object[1];
        decodeChars(i12b, i16, (char)(22767 - (ViewConfiguration.getLongPressTimeout() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Intent.class);
        int j12b = 54 - AndroidCharacter.getMirror('0'), j16 = 404 - Process.getGidForName("");
        result = new Object[1];
        decodeChars(j12b, j16, (char)View.resolveSize(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Bundle.class);
        int k12b = 10 + (ViewConfiguration.getScrollDefaultDelay() >> 16),
                k16 = 287 - (ViewConfiguration.getPressedStateDuration() >> 16);
        result = new Object[1];
        decodeChars(k12b, k16, (char)(12510 + ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        // This second URLDecoder binding uses different start, offset and seed values from the
        // earlier one. Whether the two keys end up equal depends on what decodeChars produces for
        // each set.
        s.assign(key, URLDecoder.class);
        int l12b = MotionEvent.axisFromString("") + 12,
                l16 = 410 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1);
        result = new Object[1];
        decodeChars(l12b, l16, (char)TextUtils.getCapsMode("", 0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Collections.class);
        int i13b = 14 + ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1),
                i17 = 423 - ((l2 = SystemClock.elapsedRealtime()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i13b, i17, (char)(6002 - View.MeasureSpec.getMode(0)), result);
        key = ((String)result[0]).intern();
        // Reads elapsedRealtime into l2 right after currentThreadTimeMillis in the same
        // declaration. The first sign test completes before l2 is overwritten.
        s.assign(key, ExecutorService.class);
        int j13b = 16 - TextUtils.indexOf("", '0'), j17 = 437 + Color.alpha(0);
        result = new Object[1];
        decodeChars(j13b, j17, (char)( -1 - TextUtils.lastIndexOf("", '0', 0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, BroadcastReceiver.class);
        int k13b = 11 + ((l2 = SystemClock.uptimeMillis()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                k17 = 454 - View.MeasureSpec.makeMeasureSpec(0, 0);
        result = new Object[1];
        decodeChars(k13b, k17, (char)(44640 + KeyEvent.getDeadChar(0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, IntentFilter.class);
        int l13b = MotionEvent.axisFromString("") + 18,
                l17 = TextUtils.indexOf("", "", 0) + 466;
        result = new Object[1];
        decodeChars(l13b, l17, (char)(44413 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, ParameterizedType.class);
        int i14b = View.resolveSize(0, 0) + 6,
                i18 = 483 + (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1);
        result = new Object[1];
        decodeChars(i14b, i18, (char)Color.red(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Base64.class);
        int j14b = TextUtils.getOffsetAfter("", 0) + 4,
                j18 = MotionEvent.axisFromString("") + 490;
        result = new Object[1];
        decodeChars(j14b, j18, (char)(ViewConfiguration.getTouchSlop() >> 8), result);
        key = ((String)result[0]).intern();
        s.assign(key, View.class);
        int k14b = Color.blue(0) + 11,
                k18 = 493 - TextUtils.indexOf("", "", 0);
        result = new Object[1];
        decodeChars(k14b, k18, (char)Color.alpha(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, ClassLoader.class);
        int l14b = Gravity.getAbsoluteGravity(0, 0) + 4,
                l18 = -16776712 - Color.rgb(0, 0, 0);
        result = new Object[1];
        decodeChars(l14b, l18, (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, Enum.class);
        int i15b = 6 - TextUtils.indexOf("", ""), i19 = 508 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        result = new Object[1];
        decodeChars(i15b, i19, (char)(53395 + (ViewConfiguration.getTouchSlop() >> 8)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Number.class);
        int j15b = 7 + ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                j19 = 514 - (ViewConfiguration.getPressedStateDuration() >> 16);
        result = new Object[1];
        decodeChars(j15b, j19, (char)(21366 - ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Activity.class);
        int k15b = TextUtils.lastIndexOf("", '0') + 13,
                k19 = MotionEvent.axisFromString("") + 523;
        result = new Object[1];
        decodeChars(k15b, k19, (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringBuffer.class);
        int l15b = 12 - TextUtils.lastIndexOf("", '0', 0, 0), l19 = View.MeasureSpec.getMode(0) + 534;
        result = new Object[1];
        decodeChars(l15b, l19, (char)(3918 + (ViewConfiguration.getTouchSlop() >> 8)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringBuilder.class);
        int i16b = Color.red(0) + 6,
                i20 = ExpandableListView.getPackedPositionType(0L) + 547;
        result = new Object[1];
        // The char argument is taken straight from getPackedPositionType with no added constant.
        decodeChars(i16b, i20, (char)ExpandableListView.getPackedPositionType(0L), result);
        key = ((String)result[0]).intern();
        s.assign(key, Thread.class);
        int j16b = 4 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                j20 = 553 - ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(j16b, j20, (char)(53629 - View.resolveSize(0, 0)), result);
        key = ((String)result[0]).intern();
        // Void.class (the boxed type) is bound here. Void.TYPE, the primitive void class, is bound
        // later under its own key.
        s.assign(key, Void.class);
        int k16b = 4 + (ViewConfiguration.getWindowTouchSlop() >> 8),
                k20 = TextUtils.indexOf("", "", 0, 0) + 557;
        result = new Object[1];
        decodeChars(k16b, k20, (char)TextUtils.getTrimmedLength(""), result);
        key = ((String)result[0]).intern();
        s.assign(key, Type.class);
        int l16b = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                l20 = 561 - View.MeasureSpec.getMode(0);
        result = new Object[1];
        decodeChars(l16b, l20, (char)Color.blue(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Function.class);
        int i17b = 10 + ((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1),
                i21 = 567 - KeyEvent.getDeadChar(0, 0);
        result = new Object[1];
        decodeChars(i17b, i21, (char)(ViewConfiguration.getTapTimeout() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, Reference.class);
        int j17b = 12 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : TypedValue.complexToFloat(0) == 0.0f ? 0 : -1),
                j21 = 577 - ((l2 = SystemClock.elapsedRealtime()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(j17b, j21, (char)( -1 - TextUtils.lastIndexOf("", '0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, AbstractList.class);
        int k17b = Color.argb(0, 0, 0, 0) + 11,
                k21 = 636 - AndroidCharacter.getMirror('0');
        result = new Object[1];
        decodeChars(k17b, k21, (char)(1 - ((l2 = SystemClock.elapsedRealtime()) < 0L ? -1 : l2 == 0L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, AbstractMap.class);
        int l17b = View.MeasureSpec.getSize(0) + 7,
                l21 = 599 - TextUtils.getOffsetAfter("", 0);
        result = new Object[1];
        decodeChars(l17b, l21, (char)( -1 - TextUtils.lastIndexOf("", '0', 0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Handler.class);
        int i18b = TextUtils.indexOf("", '0', 0) + 14,
                i22 = 606 - ExpandableListView.getPackedPositionGroup(0L);
        result = new Object[1];
        decodeChars(i18b, i22, (char)View.getDefaultSize(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, HandlerThread.class);
        int j18b = 3 - TextUtils.getOffsetAfter("", 0),
                j22 = 619 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        result = new Object[1];
        decodeChars(j18b, j22, (char)(Color.rgb(0, 0, 0) + 16797237), result);
        key = ((String)result[0]).intern();
        s.assign(key, Log.class);
        int k18b = 11 + (ViewConfiguration.getLongPressTimeout() >> 16),
                k22 = 623 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1);
        result = new Object[1];
        decodeChars(k18b, k22, (char)(ImageFormat.getBitsPerPixel(0) + 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, SurfaceView.class);
        int l18b = 10 - TextUtils.lastIndexOf("", '0', 0, 0),
                l22 = 634 - ((l2 = SystemClock.uptimeMillis()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(l18b, l22, (char)(1 + TextUtils.indexOf("", '0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, TextureView.class);
        int i19b = 15 + (ViewConfiguration.getJumpTapTimeout() >> 16), i23 = TextUtils.indexOf("", "", 0, 0) + 644;
        result = new Object[1];
        decodeChars(i19b, i23, (char)(60196 - ((l2 = SystemClock.elapsedRealtime()) < 0L ? -1 : l2 == 0L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, GestureDetector.class);
        int j19b = 23 - TextUtils.getOffsetBefore("", 0), j23 = View.MeasureSpec.getSize(0) + 659;
        result = new Object[1];
        decodeChars(j19b, j23, (char)(-1 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), result);
        key = ((String)result[0]).intern();
        // A nested static class literal works the same way as a top-level one. The key maps to
        // GestureDetector.SimpleOnGestureListener itself, not to GestureDetector.
        s.assign(key, GestureDetector.SimpleOnGestureListener.class);
        int k19b = 7 + (Process.getThreadPriority(0) + 20 >> 6),
                k23 = 682 - View.combineMeasuredStates(0, 0);
        result = new Object[1];
        decodeChars(k19b, k23, (char)Color.green(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Context.class);
        int l19b = 15 + KeyEvent.normalizeMetaState(0), l23 = 689 + ExpandableListView.getPackedPositionGroup(0L);
        result = new Object[1];
        decodeChars(l19b, l23, (char)(16479 - TextUtils.lastIndexOf("", '0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, WebChromeClient.class);
        int i20b = 6 + Color.alpha(0), i24 = 705 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1);
        result = new Object[1];
        decodeChars(i20b, i24, (char)(6790 - View.combineMeasuredStates(0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Dialog.class);
        int j20b = 8 - (Process.myTid() >> 22), j24 = 711 - ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(j20b, j24, (char)(55821 - TextUtils.getTrimmedLength("")), result);
        key = ((String)result[0]).intern();
        s.assign(key, Fragment.class);
        int k20b = 14 - ExpandableListView.getPackedPositionGroup(0L), k24 = 718 - Gravity.getAbsoluteGravity(0, 0);
        result = new Object[1];
        decodeChars(k20b, k24, (char)(56785 - Gravity.getAbsoluteGravity(0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, DialogFragment.class);
        int l20b = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                l24 = 732 + (ViewConfiguration.getScrollBarSize() >> 8);
        result = new Object[1];
        decodeChars(l20b, l24, (char)TextUtils.getOffsetAfter("", 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Application.class);
        int i21b = 9 - TextUtils.indexOf("", "", 0, 0), i25 = TextUtils.getCapsMode("", 0, 0) + 743;
        result = new Object[1];
        decodeChars(i21b, i25, (char)(Process.myTid() >> 22), result);
        key = ((String)result[0]).intern();
        s.assign(key, Resources.class);
        int j21b = 11 - (byte)KeyEvent.getModifierMetaStateMask(), j25 = 752 + (ViewConfiguration.getTapTimeout() >> 16);
        result = new Object[1];
        decodeChars(j21b, j25, (char)(30302 - View.resolveSizeAndState(0, 0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, IntentSender.class);
        // Here axisFromString is subtracted instead of added, so it raises the start value by the
        // same amount it lowers it in other blocks.
        int k21b = 3 - MotionEvent.axisFromString(""),
                k25 = TextUtils.indexOf("", "", 0) + 764;
        result = new Object[1];
        decodeChars(k21b, k25, (char)(44014 + (ViewConfiguration.getPressedStateDuration() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Pair.class);
        int l21b = 11 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1),
                l25 = TextUtils.getCapsMode("", 0, 0) + 768;
        result = new Object[1];
        decodeChars(l21b, l25, (char)( -1 - MotionEvent.axisFromString("")), result);
        key = ((String)result[0]).intern();
        s.assign(key, LinkedList.class);
        int i22b = View.MeasureSpec.makeMeasureSpec(0, 0) + 11, i26 = 777 + ((l2 = SystemClock.uptimeMillis()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i22b, i26, (char)(TextUtils.indexOf("", "") + 37216), result);
        key = ((String)result[0]).intern();
        // MotionEvent.class is bound as a value here, while MotionEvent.axisFromString also
        // appears throughout as an argument source. The two uses are independent.
        s.assign(key, MotionEvent.class);
        int j22b = 8 - View.resolveSizeAndState(0, 0, 0), j26 = 789 - Drawable.resolveOpacity(0, 0);
        result = new Object[1];
        decodeChars(j22b, j26, (char)TextUtils.indexOf("", "", 0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Modifier.class);
        int k22b = 13 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                k26 = 797 - (Process.myTid() >> 22);
        result = new Object[1];
        decodeChars(k22b, k26, (char)(19777 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, AtomicBoolean.class);
        int l22b = 6 - Color.green(0), l26 = 810 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        result = new Object[1];
        decodeChars(l22b, l26, (char)(ViewConfiguration.getLongPressTimeout() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, Window.class);
        int i23b = 11 - TextUtils.getTrimmedLength(""), i27 = 816 - Color.blue(0);
        result = new Object[1];
        decodeChars(i23b, i27, (char)(47355 - (ViewConfiguration.getTapTimeout() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, AdapterView.class);
        int j23b = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16), j27 = 827 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        result = new Object[1];
        decodeChars(j23b, j27, (char)Drawable.resolveOpacity(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Adapter.class);
        int k23b = 10 + (ViewConfiguration.getScrollBarSize() >> 8),
                k27 = 835 - ((l2 = ViewConfiguration.getZoomControlsTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(k23b, k27, (char)(ViewConfiguration.getWindowTouchSlop() >> 8), result);
        key = ((String)result[0]).intern();
        s.assign(key, ScrollView.class);
        int l23b = 8 + Color.alpha(0), l27 = 844 - View.MeasureSpec.getMode(0);
        result = new Object[1];
        decodeChars(l23b, l27, (char)(MotionEvent.axisFromString("") + 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, TextView.class);
        int i24b = 6 + KeyEvent.keyCodeFromString("");
        int i28 = 852 + TextUtils.getTrimmedLength("");
        result = new Object[1];
        decodeChars(i24b, i28, (char)(11606 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Button.class);
        int j24b = (ViewConfiguration.getLongPressTimeout() >> 16) + 12,
                j28 = 859 + TextUtils.lastIndexOf("", '0', 0, 0);
        result = new Object[1];
        decodeChars(j24b, j28, (char)(View.MeasureSpec.makeMeasureSpec(0, 0) + 35820), result);
        key = ((String)result[0]).intern();
        s.assign(key, LinearLayout.class);
        int k24b = 14 - (KeyEvent.getMaxKeyCode() >> 16), k28 = 870 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        result = new Object[1];
        decodeChars(k24b, k28, (char)(11766 + Drawable.resolveOpacity(0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, RelativeLayout.class);
        int l24b = 14 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1),
                l28 = 884 - KeyEvent.normalizeMetaState(0);
        result = new Object[1];
        decodeChars(l24b, l28, (char)(23643 - TextUtils.indexOf("", '0', 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, View.OnClickListener.class);
        int i25b = 22 - Color.argb(0, 0, 0, 0), i29 = 899 - View.MeasureSpec.makeMeasureSpec(0, 0);
        result = new Object[1];
        decodeChars(i25b, i29, (char)(18613 + TextUtils.indexOf("", "")), result);
        key = ((String)result[0]).intern();
        s.assign(key, View.OnLayoutChangeListener.class);
        int j25b = View.combineMeasuredStates(0, 0) + 15,
                j29 = TextUtils.lastIndexOf("", '0') + 922;
        result = new Object[1];
        decodeChars(j25b, j29, (char)(MotionEvent.axisFromString("") + 55210), result);
        key = ((String)result[0]).intern();
        s.assign(key, KeyguardManager.class);
        int k25b = 16 - ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                k29 = 936 - View.resolveSize(0, 0);
        result = new Object[1];
        decodeChars(k25b, k29, (char)View.MeasureSpec.makeMeasureSpec(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, AtomicReference.class);
        int l25b = 16 + ((l2 = SystemClock.elapsedRealtime()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                l29 = 952 + ImageFormat.getBitsPerPixel(0);
        result = new Object[1];
        decodeChars(l25b, l29, (char)(ViewConfiguration.getScrollBarSize() >> 8), result);
        key = ((String)result[0]).intern();
        s.assign(key, PreferenceManager.class);
        int i26b = 8 - (KeyEvent.getMaxKeyCode() >> 16), i30 = 968 - KeyEvent.getDeadChar(0, 0);
        result = new Object[1];
        decodeChars(i26b, i30, (char)( -1 - ImageFormat.getBitsPerPixel(0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Executor.class);
        int j26b = 18 - (ViewConfiguration.getEdgeSlop() >> 16),
                j30 = 976 + KeyEvent.normalizeMetaState(0);
        result = new Object[1];
        decodeChars(j26b, j30, (char)Color.alpha(0), result);
        key = ((String)result[0]).intern();
        // From here several classes from this package are bound the same way as the platform
        // classes. Their keys are derived from their own decode arguments.
        s.assign(key, ProxyMarker.class);
        int k26b = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                k30 = 994 - (ViewConfiguration.getLongPressTimeout() >> 16);
        result = new Object[1];
        decodeChars(k26b, k30, (char)(32747 - ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        // java.lang.reflect.Proxy is bound here. Code that gets this entry can build dynamic
        // interface implementations through its static methods.
        s.assign(key, Proxy.class);
        int l26b = 16 + ((l2 = ViewConfiguration.getGlobalActionKeyTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                l30 = 1000 + MotionEvent.axisFromString("");
        result = new Object[1];
        decodeChars(l26b, l30, (char)(1 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, SharedPreferences.class);
        int i27b = 13 + View.getDefaultSize(0, 0),
                i31 = 1017 + ((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i27b, i31, (char)(48692 + ImageFormat.getBitsPerPixel(0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, ReportData.class);
        int j27b = 13 + TextUtils.indexOf("", "", 0),
                j31 = 1028 + ((l2 = ViewConfiguration.getGlobalActionKeyTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(j27b, j31, (char)(27117 + (KeyEvent.getMaxKeyCode() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, WebViewClient.class);
        int k27b = 21 - TextUtils.lastIndexOf("", '0'), k31 = 1042 + (Process.getThreadPriority(0) + 20 >> 6);
        result = new Object[1];
        decodeChars(k27b, k31, (char)(22843 - ExpandableListView.getPackedPositionChild(0L)), result);
        key = ((String)result[0]).intern();
        s.assign(key, TypeKeyHi.class);
        // This sign test uses "> 0 ? 1 : == 0 ? 0 : -1", the reverse order from most blocks. It
        // gives the same -1, 0 or 1 result, and it is subtracted from the literal.
        int l27b = 25 - ((l2 = SystemClock.elapsedRealtime()) > 0L ? 1 : l2 == 0L ? 0 : -1),
                l31 = Color.rgb(0, 0, 0) + 16778280;
        result = new Object[1];
        decodeChars(l27b, l31, (char)(ImageFormat.getBitsPerPixel(0) + 51917), result);
        key = ((String)result[0]).intern();
        s.assign(key, TypeKeyHj.class);
        int i28b = 14 - View.MeasureSpec.getSize(0), i32 = 1089 + MotionEvent.axisFromString("");
        result = new Object[1];
        decodeChars(i28b, i32, (char)Color.blue(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, RequestParams.class);
        int j28b = 13 - ((l2 = SystemClock.uptimeMillis()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                j32 = 1102 + (ViewConfiguration.getTouchSlop() >> 8);
        result = new Object[1];
        decodeChars(j28b, j32, (char)(7960 + ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        // RequestConfig2, ReflectiveBridge and the neighboring local types are stored as Class
        // objects. No instance of them is created here.
        s.assign(key, RequestConfig2.class);
        int k28b = 12 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1),
                k32 = 1114 - (ViewConfiguration.getScrollBarSize() >> 8);
        result = new Object[1];
        decodeChars(k28b, k32, (char)(AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), result);
        key = ((String)result[0]).intern();
        s.assign(key, ReflectiveBridge.class);
        int l28b = 6 - View.MeasureSpec.makeMeasureSpec(0, 0), l32 = 1125 - Color.argb(0, 0, 0, 0);
        result = new Object[1];
        decodeChars(l28b, l32, (char)Drawable.resolveOpacity(0, 0), result);
        key = ((String)result[0]).intern();
        // Bitmap is the last class binding before the integer constants begin.
        s.assign(key, Bitmap.class);
        int i29b = 14 - MotionEvent.axisFromString(""), i33 = 1131 + View.MeasureSpec.makeMeasureSpec(0, 0);
        result = new Object[1];
        decodeChars(i29b, i33, (char)(6989 - TextUtils.lastIndexOf("", '0', 0, 0)), result);
        key = ((String)result[0]).intern();
        // From here to the 2048 entry the values double each step: 1, 2, 4, 8, and so on up to
        // 2048, twelve entries in all. Each is boxed with Integer.valueOf.
        s.assign(key, Integer.valueOf(1));
        int j29b = 17 + TextUtils.indexOf("", '0', 0),
                j33 = 1145 + ((l2 = ViewConfiguration.getZoomControlsTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(j29b, j33, (char)(37047 - (KeyEvent.getMaxKeyCode() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(2));
        int k29b = 17 + ((l2 = ViewConfiguration.getGlobalActionKeyTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                k33 = 1161 - TextUtils.lastIndexOf("", '0', 0);
        result = new Object[1];
        decodeChars(k29b, k33, (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(4));
        int l29b = 15 - View.resolveSize(0, 0), l33 = 1179 - TextUtils.indexOf("", '0', 0, 0);
        result = new Object[1];
        decodeChars(l29b, l33, (char)(ViewConfiguration.getFadingEdgeLength() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(8));
        int i30b = TextUtils.indexOf("", "") + 14,
                i34 = 1194 + ((l2 = ViewConfiguration.getGlobalActionKeyTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i30b, i34, (char)View.resolveSize(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(16));
        int j30b = Color.rgb(0, 0, 0) + 16777237, j34 = 1209 + ExpandableListView.getPackedPositionType(0L);
        result = new Object[1];
        decodeChars(j30b, j34, (char)ExpandableListView.getPackedPositionType(0L), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(32));
        int k30b = 16 + (ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1),
                k34 = 1229 - TextUtils.lastIndexOf("", '0');
        result = new Object[1];
        decodeChars(k30b, k34, (char)(26458 - View.resolveSizeAndState(0, 0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(64));
        int l30b = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                l34 = 1247 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        result = new Object[1];
        decodeChars(l30b, l34, (char)TextUtils.getOffsetAfter("", 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(128));
        int i31b = 15 + (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1),
                i35 = 1265 - KeyEvent.keyCodeFromString("");
        result = new Object[1];
        decodeChars(i31b, i35, (char)(1 + TextUtils.lastIndexOf("", '0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(256));
        int j31b = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                j35 = 1280 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1);
        result = new Object[1];
        decodeChars(j31b, j35, (char)Gravity.getAbsoluteGravity(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(512));
        int k31b = 16 - TextUtils.lastIndexOf("", '0', 0),
                k35 = 1297 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1);
        result = new Object[1];
        decodeChars(k31b, k35, (char)(46152 - AndroidCharacter.getMirror('0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(1024));
        int l31b = 15 + Color.blue(0), l35 = 1315 + Color.alpha(0);
        result = new Object[1];
        decodeChars(l31b, l35, (char)(48856 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(2048));
        int i32b = TextUtils.lastIndexOf("", '0', 0) + 8, i36 = 1329 - TextUtils.lastIndexOf("", '0', 0);
        result = new Object[1];
        decodeChars(i32b, i36, (char)(32747 - ExpandableListView.getPackedPositionChild(0L)), result);
        key = ((String)result[0]).intern();
        // Boolean.TYPE is the Class object for the primitive boolean, which is different from
        // Boolean.class bound earlier. Reflective lookups that match primitive parameters need
        // these TYPE entries.
        s.assign(key, Boolean.TYPE);
        int j32b = 3 + ((l2 = ViewConfiguration.getZoomControlsTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                j36 = 1337 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        result = new Object[1];
        decodeChars(j32b, j36, (char)(28965 - TextUtils.lastIndexOf("", '0', 0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Character.TYPE);
        int k32b = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), k36 = 1341 - Color.alpha(0);
        result = new Object[1];
        decodeChars(k32b, k36, (char)(16171 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Byte.TYPE);
        int l32b = 5 - Drawable.resolveOpacity(0, 0), l36 = AndroidCharacter.getMirror('0') + 1297;
        result = new Object[1];
        decodeChars(l32b, l36, (char)(16780491 + Color.rgb(0, 0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Short.TYPE);
        int i33b = 4 + ExpandableListView.getPackedPositionChild(0L), i37 = 1349 - ImageFormat.getBitsPerPixel(0);
        result = new Object[1];
        decodeChars(i33b, i37, (char)(45632 + (ViewConfiguration.getPressedStateDuration() >> 16)), result);
        key = ((String)result[0]).intern();
        // Integer.TYPE follows the same rule: it stands for int, not java.lang.Integer, so it has
        // its own decoded key.
        s.assign(key, Integer.TYPE);
        int j33b = TextUtils.indexOf("", '0') + 5,
                j37 = 1353 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        result = new Object[1];
        decodeChars(j33b, j37, (char)View.resolveSize(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Long.TYPE);
        int k33b = 5 + (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1),
                k37 = TextUtils.indexOf("", '0') + 1358;
        result = new Object[1];
        decodeChars(k33b, k37, (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        key = ((String)result[0]).intern();
        s.assign(key, Float.TYPE);
        int l33b = 6 + (ViewConfiguration.getPressedStateDuration() >> 16),
                l37 = 1362 + KeyEvent.getDeadChar(0, 0);
        result = new Object[1];
        decodeChars(l33b, l37, (char)View.MeasureSpec.makeMeasureSpec(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Double.TYPE);
        int i34b = 4 + View.MeasureSpec.makeMeasureSpec(0, 0),
                i38 = 1368 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        result = new Object[1];
        decodeChars(i34b, i38, (char)( -1 - ExpandableListView.getPackedPositionChild(0L)), result);
        key = ((String)result[0]).intern();
        // Void.TYPE ends the run of primitive types, which covers the eight primitives plus void.
        s.assign(key, Void.TYPE);
        int j34b = 21 - View.resolveSizeAndState(0, 0, 0),
                j38 = 1372 - Drawable.resolveOpacity(0, 0);
        result = new Object[1];
        decodeChars(j34b, j38, (char)(8869 + View.resolveSize(0, 0)), result);
        key = ((String)result[0]).intern();
        // Build.VERSION.SDK_INT is read when this line runs and boxed. The stored value is the
        // running device's API level at that point and does not change afterward.
        s.assign(key, Integer.valueOf(Build.VERSION.SDK_INT));
        int k34b = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                k38 = 1393 - ExpandableListView.getPackedPositionType(0L);
        result = new Object[1];
        decodeChars(k34b, k38, (char)(17860 + ExpandableListView.getPackedPositionGroup(0L)), result);
        key = ((String)result[0]).intern();
        // A second run of Integer values starts here under new keys: 0, 4 and 8, then 0 through 12
        // in order. The same numbers therefore appear under several keys, and the key alone tells
        // them apart.
        s.assign(key, Integer.valueOf(0));
        int l34b = 14 + TextUtils.indexOf("", ""), l38 = 1404 - ExpandableListView.getPackedPositionChild(0L);
        result = new Object[1];
        decodeChars(l34b, l38, (char)(ViewConfiguration.getJumpTapTimeout() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(4));
        int i35b = 9 - (Process.myTid() >> 22), i39 = 1418 - TextUtils.indexOf("", '0');
        result = new Object[1];
        decodeChars(i35b, i39, (char)Color.argb(0, 0, 0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(8));
        int j35b = 24 - Drawable.resolveOpacity(0, 0), j39 = 1428 - KeyEvent.keyCodeFromString("");
        result = new Object[1];
        decodeChars(j35b, j39, (char)(15016 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)), result);
        key = ((String)result[0]).intern();
        // This is the start of the 0 to 12 sequence, which ends at the 12 entry before the
        // StringDecoder8 values begin.
        s.assign(key, Integer.valueOf(0));
        int k35b = 22 - Color.blue(0), k39 = 1453 + TextUtils.lastIndexOf("", '0', 0, 0);
        result = new Object[1];
        decodeChars(k35b, k39, (char)(13341 - Drawable.resolveOpacity(0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(1));
        int l35b = 25 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1),
                l39 = 1474 - Gravity.getAbsoluteGravity(0, 0);
        result = new Object[1];
        decodeChars(l35b, l39, (char)(38867 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(2));
        int i36b = 26 - (ViewConfiguration.getScrollBarSize() >> 8),
                i40 = 1499 + TextUtils.lastIndexOf("", '0', 0, 0);
        result = new Object[1];
        decodeChars(i36b, i40, (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(3));
        int j36b = 26 - TextUtils.lastIndexOf("", '0', 0, 0), j40 = 1524 + View.MeasureSpec.getSize(0);
        result = new Object[1];
        decodeChars(j36b, j40, (char)(7884 - Color.green(0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(4));
        int k36b = 33 + TextUtils.indexOf("", '0'),
                k40 = 1551 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        result = new Object[1];
        decodeChars(k36b, k40, (char)TextUtils.indexOf("", ""), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(5));
        int l36b = 30 + TextUtils.getOffsetBefore("", 0),
                l40 = 1583 - (ViewConfiguration.getTouchSlop() >> 8);
        result = new Object[1];
        decodeChars(l36b, l40, (char)( -1 - (byte)KeyEvent.getModifierMetaStateMask()), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(6));
        int i37b = 30 - (ViewConfiguration.getTapTimeout() >> 16), i41 = 1613 + (ViewConfiguration.getLongPressTimeout() >> 16);
        result = new Object[1];
        decodeChars(i37b, i41, (char)View.getDefaultSize(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(7));
        int j37b = 26 + Gravity.getAbsoluteGravity(0, 0),
                j41 = 1643 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        result = new Object[1];
        // When the zoom-timeout sign test gives 0, the expression is -1, and the char cast turns
        // it into 65535.
        decodeChars(j37b, j41, (char)(((l2 = ViewConfiguration.getZoomControlsTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1) - 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(8));
        int k37b = Color.alpha(0) + 31,
                k41 = 1669 - ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(k37b, k41, (char)(48573 - (KeyEvent.getMaxKeyCode() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(9));
        int l37b = 30 - (ViewConfiguration.getEdgeSlop() >> 16),
                l41 = 1700 + (ViewConfiguration.getScrollBarSize() >> 8);
        result = new Object[1];
        decodeChars(l37b, l41, (char)(ExpandableListView.getPackedPositionChild(0L) + 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(10));
        int i38b = 33 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1),
                i42 = 1730 + (Process.myPid() >> 22);
        result = new Object[1];
        decodeChars(i38b, i42, (char)(39203 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(11));
        int j38b = 35 - ((l2 = SystemClock.elapsedRealtime()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                j42 = 1762 + (Process.getThreadPriority(0) + 20 >> 6);
        result = new Object[1];
        decodeChars(j38b, j42, (char)Color.red(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, Integer.valueOf(12));
        int k38b = 21 - ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1),
                k42 = 1796 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        result = new Object[1];
        decodeChars(k38b, k42, (char)(1 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        // From here the values are static String fields of StringDecoder8. Reading a non-constant
        // static field causes that class to initialize first, so the stored strings are whatever
        // the fields hold once initialization ends.
        s.assign(key, StringDecoder8.decodedString01);
        int l38b = KeyEvent.getDeadChar(0, 0) + 14,
                l42 = 1817 - Color.green(0);
        result = new Object[1];
        decodeChars(l38b, l42, (char)(1655 + (ViewConfiguration.getFadingEdgeLength() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString02);
        int i39b = Process.getGidForName("") + 15,
                i43 = 1830 - ((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i39b, i43, (char)(20562 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString03);
        int j39b = 11 + ((l2 = SystemClock.uptimeMillis()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                j43 = 1845 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        result = new Object[1];
        decodeChars(j39b, j43, (char)KeyEvent.normalizeMetaState(0), result);
        key = ((String)result[0]).intern();
        // decodedString16 is bound here, and decodedString16Alt further down. They are separate
        // fields with separate keys.
        s.assign(key, StringDecoder8.decodedString16);
        int k39b = 12 - ExpandableListView.getPackedPositionChild(0L),
                k43 = 1857 - View.MeasureSpec.getSize(0);
        result = new Object[1];
        decodeChars(k39b, k43, (char)(TextUtils.lastIndexOf("", '0', 0) + 34507), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString49);
        int l39b = TextUtils.indexOf("", "") + 17,
                l43 = 1870 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        result = new Object[1];
        decodeChars(l39b, l43, (char)(34580 - AndroidCharacter.getMirror('0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString04);
        int i40b = 17 + (ViewConfiguration.getWindowTouchSlop() >> 8),
                i44 = 1888 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1);
        result = new Object[1];
        decodeChars(i40b, i44, (char)View.MeasureSpec.getMode(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString05);
        int j40b = 27 - Color.blue(0),
                j44 = 1903 + ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1);
        result = new Object[1];
        decodeChars(j40b, j44, (char)(14237 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString51);
        int k40b = 19 - KeyEvent.getDeadChar(0, 0),
                k44 = 1931 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1);
        result = new Object[1];
        // The same complexToFraction sign test feeds both the offset and the seed in this block. A
        // change in its result moves both arguments by one.
        decodeChars(k40b, k44, (char)(26944 + (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString06);
        int l40b = 22 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1),
                l44 = 1951 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1);
        result = new Object[1];
        decodeChars(l40b, l44, (char)(TextUtils.indexOf("", "") + 2753), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString07);
        int i41b = TextUtils.indexOf("", '0', 0) + 19,
                i45 = 1972 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : TypedValue.complexToFloat(0) == 0.0f ? 0 : -1);
        result = new Object[1];
        decodeChars(i41b, i45, (char)(TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString08);
        int j41b = 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                j45 = 1989 - ExpandableListView.getPackedPositionChild(0L);
        result = new Object[1];
        decodeChars(j41b, j45, (char)(322 + Process.getGidForName("")), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString09);
        int k41b = 21 + (ViewConfiguration.getScrollBarSize() >> 8),
                k45 = 2010 - (ViewConfiguration.getTapTimeout() >> 16);
        result = new Object[1];
        decodeChars(k41b, k45, (char)(27741 + ExpandableListView.getPackedPositionChild(0L)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString10);
        int l41b = 26 + ((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1),
                l45 = 2031 + View.MeasureSpec.makeMeasureSpec(0, 0);
        result = new Object[1];
        decodeChars(l41b, l45, (char)(13930 - ((l2 = ViewConfiguration.getGlobalActionKeyTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString11);
        int i42b = MotionEvent.axisFromString("") + 24,
                i46 = 2057 + ImageFormat.getBitsPerPixel(0);
        result = new Object[1];
        decodeChars(i42b, i46, (char)(ExpandableListView.getPackedPositionGroup(0L) + 45620), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString12);
        int j42b = 38 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1),
                j46 = 2079 - (ViewConfiguration.getLongPressTimeout() >> 16);
        result = new Object[1];
        decodeChars(j42b, j46, (char)(ViewConfiguration.getEdgeSlop() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString37);
        int k42b = TextUtils.getTrimmedLength("") + 19,
                k46 = 2118 + ExpandableListView.getPackedPositionChild(0L);
        result = new Object[1];
        decodeChars(k42b, k46, (char)(ViewConfiguration.getKeyRepeatDelay() >> 16), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString52);
        int l42b = 30 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : TypedValue.complexToFloat(0) == 0.0f ? 0 : -1),
                l46 = MotionEvent.axisFromString("") + 2137;
        result = new Object[1];
        decodeChars(l42b, l46, (char)View.getDefaultSize(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString53);
        int i43b = View.getDefaultSize(0, 0) + 32,
                i47 = 2166 - Gravity.getAbsoluteGravity(0, 0);
        result = new Object[1];
        decodeChars(i43b, i47, (char)(41949 - Color.green(0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString54);
        int j43b = 19 - Color.alpha(0), j47 = 2198 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        result = new Object[1];
        decodeChars(j43b, j47, (char)(57957 + View.MeasureSpec.makeMeasureSpec(0, 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString18);
        int k43b = 22 - (ViewConfiguration.getTapTimeout() >> 16), k47 = 2217 - ExpandableListView.getPackedPositionType(0L);
        result = new Object[1];
        // If getElapsedCpuTime returns a positive value, the sign term is 1 and the seed becomes
        // 0. A zero reading gives -1, which becomes char 65535 after the cast.
        decodeChars(k43b, k47, (char)(((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1) - 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString17);
        int l43b = TextUtils.getOffsetAfter("", 0) + 23,
                l47 = 2238 - ((l2 = ExpandableListView.getPackedPositionForChild(0, 0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(l43b, l47, (char)KeyEvent.getDeadChar(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString13);
        int i44b = 29 - ((l2 = ViewConfiguration.getGlobalActionKeyTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                i48 = 2262 - ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i44b, i48, (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString14);
        int j44b = 29 - MotionEvent.axisFromString(""),
                j48 = 2290 + View.resolveSizeAndState(0, 0, 0);
        result = new Object[1];
        decodeChars(j44b, j48, (char)ExpandableListView.getPackedPositionType(0L), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString15);
        int k44b = 25 - TextUtils.indexOf("", "", 0),
                k48 = 2321 - ((l2 = SystemClock.currentThreadTimeMillis()) < -1L ? -1 : l2 == -1L ? 0 : 1);
        result = new Object[1];
        decodeChars(k44b, k48, (char)( -1 - TextUtils.indexOf("", '0', 0)), result);
        key = ((String)result[0]).intern();
        // The Alt field is stored under its own key. Entries that share a numeric suffix do not
        // overwrite each other unless their decoded keys match.
        s.assign(key, StringDecoder8.decodedString16Alt);
        int l44b = 19 - KeyEvent.normalizeMetaState(0),
                l48 = 2345 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        result = new Object[1];
        decodeChars(l44b, l48, (char)( -1 - TextUtils.lastIndexOf("", '0')), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString20);
        int i45b = 24 - TextUtils.indexOf("", '0', 0, 0), i49 = TextUtils.indexOf("", '0', 0) + 2365;
        result = new Object[1];
        decodeChars(i45b, i49, (char)TextUtils.indexOf("", ""), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString23);
        int j45b = 24 - View.MeasureSpec.makeMeasureSpec(0, 0), j49 = TextUtils.lastIndexOf("", '0', 0, 0) + 2390;
        result = new Object[1];
        decodeChars(j45b, j49, (char)(((l2 = ViewConfiguration.getGlobalActionKeyTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1) - 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString24);
        int k45b = 23 - TextUtils.indexOf("", "", 0),
                k49 = 2413 - (Process.getThreadPriority(0) + 20 >> 6);
        result = new Object[1];
        decodeChars(k45b, k49, (char)(((l2 = SystemClock.elapsedRealtime()) < 0L ? -1 : l2 == 0L ? 0 : 1) + 38329), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString25);
        int l45b = 24 + (ViewConfiguration.getScrollBarSize() >> 8), l49 = 2436 + (ViewConfiguration.getTapTimeout()
                >> 16);
        result = new Object[1];
        decodeChars(l45b, l49, (char)((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19915), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString26);
        int i46b = 28 - ((l2 = SystemClock.uptimeMillis()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                i50 = AndroidCharacter.getMirror('0') + 2412;
        result = new Object[1];
        decodeChars(i46b, i50, (char)View.MeasureSpec.makeMeasureSpec(0, 0), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString27);
        int j46b = Color.red(0) + 23,
                j50 = TextUtils.lastIndexOf("", '0', 0) + 2488;
        result = new Object[1];
        decodeChars(j46b, j50, (char)Color.red(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString55);
        int k46b = TextUtils.getTrimmedLength("") + 32,
                k50 = 2510 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1);
        result = new Object[1];
        decodeChars(k46b, k50, (char)(63885 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString21);
        int l46b = 31 - ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                l50 = -16774674 - Color.rgb(0, 0, 0);
        result = new Object[1];
        decodeChars(l46b, l50, (char)(19703 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString22);
        int i47b = 22 - ((l2 = ViewConfiguration.getZoomControlsTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1),
                i51 = 2572 - (ViewConfiguration.getLongPressTimeout() >> 16);
        result = new Object[1];
        decodeChars(i47b, i51, (char)(Process.getGidForName("") + 1), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString28);
        int j47b = 21 + (ViewConfiguration.getJumpTapTimeout() >> 16),
                j51 = 2593 - KeyEvent.normalizeMetaState(0);
        result = new Object[1];
        decodeChars(j47b, j51, (char)Color.red(0), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString29);
        int k47b = 18 - View.combineMeasuredStates(0, 0),
                k51 = 2615 - ((l2 = Process.getElapsedCpuTime()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(k47b, k51, (char)(Process.myPid() >> 22), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString30);
        int l47b = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                l51 = 2632 - (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1);
        result = new Object[1];
        decodeChars(l47b, l51, (char)(ExpandableListView.getPackedPositionChild(0L) + 31935), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString31);
        int i48b = 23 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : AudioTrack.getMaxVolume() == 0.0f ? 0 : -1), i52 = 2652
                + ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        // getPackedPositionForGroup is called up to twice in this conditional, once per
        // comparison, rather than being stored in l2. The result is the usual -1, 0 or 1.
        decodeChars(i48b, i52, (char)(ExpandableListView.getPackedPositionForGroup(0) > 0L
                ? 1
                : ExpandableListView.getPackedPositionForGroup(0) == 0L
                        ? 0
                        : -1), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString32);
        int j48b = 15 - TextUtils.lastIndexOf("", '0', 0, 0), k52 = 2676
                - (ViewConfiguration.getScrollBarSize() >> 8);
        result = new Object[1];
        decodeChars(j48b, k52, (char)(16273 - TextUtils.indexOf("", '0', 0)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString33);
        int k48b = 25 + ImageFormat.getBitsPerPixel(0), l52 = 2691 + ((l2 = ViewConfiguration.getZoomControlsTimeout()) < 0L
                ? -1
                : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(k48b, l52, (char)(AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString34);
        int l48b = Color.blue(0) + 25,
                l52b = 2715 + ((l2 = ViewConfiguration.getZoomControlsTimeout()) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(l48b, l52b, (char)(19626 + (ViewConfiguration.getLongPressTimeout() >> 16)), result);
        key = ((String)result[0]).intern();
        s.assign(key, StringDecoder8.decodedString35);
        int i49b = 24 - ImageFormat.getBitsPerPixel(0),
                i53 = 2741 - ((l2 = ExpandableListView.getPackedPositionForGroup(0)) < 0L ? -1 : l2 == 0L ? 0 : 1);
        result = new Object[1];
        decodeChars(i49b, i53, (char)(26661 + Drawable.resolveOpacity(0, 0)), result);
        key = ((String)result[0]).intern();
        // decodedString36 is the last binding. Everything after this point only decides whether
        // the filled instance is returned.
        s.assign(key, StringDecoder8.decodedString36);

        // Derives the next counter value from the shared static. For example, a stored value of 0
        // gives 61, and a stored value of 1 gives 62.
        int next = cursorSaved + 61;
        // Java's % keeps the sign of the dividend, so cursorIndex stays between -127 and 127. A
        // negative sum would give a negative index rather than wrapping into 0 to 127.
        cursorIndex = next % 128;
        // Comparing 74 against 63 is only a parity test: an odd sum selects 63, which differs from
        // 74, and returns. With the example values, 61 returns the instance, while 62 takes the
        // throwing branch.
        if ((next % 2 == 0 ? 74 : 63) != 74) {
            // Odd sum: the populated table is returned.
            return s;
        }
        // On an even counter this dereferences null on purpose and throws.
        try {
            int length = ((Object[]) null).length;
            // Never reached: the array access on the line above always throws NullPointerException
            // before this line.
            return s;
        } catch (Throwable e) {
            // Under Java's precise rethrow rule, this catch can rethrow a Throwable that never
            // changes, without a throws clause. The try block can only raise unchecked exceptions,
            // so the caller gets the NullPointerException itself.
            throw e;
        }
    }

    /**
     * The checked exceptions declared here come only from the reflective steps below. They are
     * passed on unchanged, with no wrapping.
     */
    public final Object get(String key) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The System class and its identityHashCode method are looked up by name on every call,
        // with no caching. Each get therefore repeats the reflective lookup before the table is
        // consulted.
        Method getHashCode = Class.forName("java.lang.System").getMethod("identityHashCode", Object.class);
        // The receiver is null because identityHashCode is static. invoke returns a boxed Integer
        // that the cast unboxes. identityHashCode depends on object identity and ignores any
        // hashCode override, so two instances with equal contents still hash differently.
        int hash = (int) getHashCode.invoke(null, this);

        // The instance and the key travel together in a new two-element array, the instance first.
        // The two int literals are exact negatives of each other, and the identity hash goes last.
        return lookupWithFlags(new Object[] { this, key }, 77895259, -77895259, hash);
    }
}
