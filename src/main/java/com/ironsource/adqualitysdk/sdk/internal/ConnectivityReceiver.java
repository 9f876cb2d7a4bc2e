package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver
{
    private static int decodeStep;
    private static int decodeParity = 1;
    static int indexA = 1;
    private static char[] encodedChars;
    private static String tag;
    static int indexB;
    private boolean registered = false;
    private Context context;
    private Set<FinishListener> listeners = new HashSet();

    public ConnectivityReceiver(Context baseContext)
    {
        context = baseContext.getApplicationContext();
        String logTag = tag;
        Object[] message = new Object[1];
        decodeString(false, new int[]{}, "", message);
        Logger.dispatch(new Object[]{logTag, ((String)message[0]).intern()}, 254362340, -254362340, (int)System.currentTimeMillis());
        IntentFilter filter = new IntentFilter();
        Object[] action = new Object[1]; decodeString(true, new int[]{}, "", action); filter.addAction(((String)action[0]).intern());
        context.registerReceiver(this, filter);
    }

    public final void unregister()
    {
        int step = indexA + 43;
        indexB = step % 128;
        if((step % 2 != 0 ? 18 : 87) != 18)
        {
            context.unregisterReceiver(this);
        }
        else
        {
            context.unregisterReceiver(this);
            try
            {
                ((Object)null).hashCode();
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
        int next = indexA + 97;
        indexB = next % 128;
        int parity = next % 2;
    }

    public final synchronized void addListener(FinishListener listener)
    {
        int step = indexB + 41;
        indexA = step % 128;
        int parity = step % 2;
        listeners.add(listener);
        int next = indexB + 101;
        indexA = next % 128;
        int nextParity = next % 2;
    }

    public final synchronized void removeListener(FinishListener listener)
    {
        int step = indexA + 119;
        indexB = step % 128;
        if((step % 2 != 0 ? 1 : 0) != 0)
        {
            listeners.remove(listener);
            try
            {
                int trap = ((Object[])null).length;
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
        else
        {
            listeners.remove(listener);
        }
    }

    private synchronized Set<FinishListener> copyListeners()
    {
        HashSet copy = new HashSet(listeners);
        int step = indexB + 105;
        indexA = step % 128;
        int parity = step % 2;
        return copy;
    }

    public final void notifyConnected()
    {
        int step = indexB + 123;
        indexA = step % 128;
        int parity = step % 2;
        Iterator iterator = copyListeners().iterator();

        while((iterator.hasNext() ? 1 : 0) == 1)
        {
            ((FinishListener)iterator.next()).onFinished();
            int next = indexB + 27;
            indexA = next % 128;
            int nextParity = next % 2;
        }

    }

    public final void notifyDisconnected()
    {
        int step = indexB + 57;
        indexA = step % 128;
        Iterator iterator;
        if((step % 2 == 0 ? 0 : 1) != 1)
        {
            iterator = copyListeners().iterator();
            try
            {
                ((Object)null).hashCode();
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
        else
        {
            iterator = copyListeners().iterator();
        }

        while((iterator.hasNext() ? 0 : 1) != 1)
        {
            int inner = indexA + 107;
            indexB = inner % 128;
            if((inner % 2 != 0 ? 70 : 69) != 70)
            {
                FinishListener listener = (FinishListener)iterator.next();
            }
            else
            {
                FinishListener listener = (FinishListener)iterator.next();
                try
                {
                    ((Object)null).hashCode();
                }
                catch(Throwable e)
                {
                    throw e;
                }
            }
            int next = indexB + 5;
            indexA = next % 128;
            int nextParity = next % 2;
        }

    }

    @Override
    public final void onReceive(Context receivedContext, Intent intent)
    {
        Dispatcher.postToWorkerThread(new ReceiveTask(this, intent, receivedContext));
        int step = indexA + 91;
        indexB = step % 128;
        int parity = step % 2;
    }

    public final synchronized boolean isRegistered()
    {
        int current = indexB;
        int step = current + 35;
        indexA = step % 128;
        boolean value;
        if((step % 2 == 0 ? 0 : 1) != 1)
        {
            value = registered;
            try
            {
                int trap = ((Object[])null).length;
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
        else
        {
            value = registered;
        }
        current += 77;
        indexA = current % 128;
        if((current % 2 == 0 ? 69 : 23) != 69)
        {
            return value;
        }
        try
        {
            int trap = 45 / 0;
            return value;
        }
        catch(Throwable e)
        {
            throw e;
        }
    }

    private synchronized void setRegistered(boolean value)
    {
        int current = indexB;
        int step = current + 61;
        indexA = step % 128;
        if((step % 2 == 0 ? 54 : 12) != 54)
        {
            registered = value;
        }
        else
        {
            registered = value;
            try
            {
                int trap = 13 / 0;
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
        current += 3;
        indexA = current % 128;
        int parity = current % 2;
    }

    private static boolean isConnected(Context context)
    {
        int step = indexA + 71;
        indexB = step % 128;

        NetworkInfo info;
        if(step % 2 != 0)
        {
            info = getActiveNetworkInfo2(context);
            int marker;
            try
            {
                int trap = ((Object[])null).length;
                marker = info != null ? 68 : 27;
            }
            catch(Throwable e)
            {
                throw e;
            }
            if(marker == 27)
            {
                return false;
            }
        }
        else
        {
            info = getActiveNetworkInfo2(context);
            if((info != null ? 0 : 1) == 1)
            {
                return false;
            }
        }

        if(info.isConnected())
        {
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            Object[] prefix = new Object[1];
            decodeString(false, new int[]{}, "", prefix);
            StringBuilder message = builder.append(((String)prefix[0]).intern()).append(info.getTypeName());
            Object[] suffix = new Object[1];
            decodeString(true, new int[]{}, "", suffix);
            Logger.logDebug(logTag, message.append(((String)suffix[0]).intern()).toString());
            int next = indexB + 91;
            indexA = next % 128;
            int parity = next % 2;
            return true;
        }
        else
        {
            return false;
        }
    }

    private static NetworkInfo getActiveNetworkInfo2(Context context)
    {
        int step = indexB + 69;
        indexA = step % 128;
        Object[] service;
        if((step % 2 == 0 ? 28 : 49) != 49)
        {
            int present;
            try
            {
                ((Object)null).hashCode();
                present = context != null ? 1 : 0;
            }
            catch(Throwable e)
            {
                throw e;
            }
            if(present != 0)
            {
                service = new Object[1];
                decodeString(true, new int[]{}, "", service);
                return ((ConnectivityManager)context.getSystemService(((String)service[0]).intern()))
                        .getActiveNetworkInfo();
            }
        }
        else if(context != null)
        {
            service = new Object[1];
            decodeString(true, new int[]{}, "", service);
            return ((ConnectivityManager)context.getSystemService(((String)service[0]).intern())).getActiveNetworkInfo();
        }
        int next = indexB + 77;
        indexA = next % 128;
        int parity = next % 2;
        return null;
    }

    static
    {
        initCharTable();
        Object[] decoded = new Object[1];
        decodeString(false, new int[]{}, "", decoded);
        tag = ((String)decoded[0]).intern();
        int step = indexA + 33;
        indexB = step % 128;
        int parity = step % 2;
    }

    public static Object getTag(Object[] args, int code, int negatedCode, int timestamp)
    {
        return readTag(args);
    }

    private static Object readTag(Object[] args)
    {
        int current = indexA;
        int step = current + 79;
        indexB = step % 128;
        String result;
        if((step % 2 != 0 ? 23 : 79) != 23)
        {
            result = tag;
        }
        else
        {
            result = tag;
            try
            {
                int trap = 27 / 0;
            }
            catch(Throwable e)
            {
                throw e;
            }
        }

        current += 49;
        indexB = current % 128;
        if((current % 2 != 0 ? 10 : 73) != 73)
        {
            try
            {
                int trap = ((Object[])null).length;
                return result;
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
        return result;
    }

    static void updateRegistered(ConnectivityReceiver receiver, boolean value)
    {
        int step = indexA + 63;
        indexB = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        receiver.setRegistered(value);
        if(parity != 1)
        {
            try
            {
                ((Object)null).hashCode();
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
    }

    static boolean checkConnected(ConnectivityReceiver receiver, Context context)
    {
        int step = indexB + 3;
        indexA = step % 128;
        int parity = step % 2;
        boolean connected = isConnected(context);
        int next = indexB + 65;
        indexA = next % 128;
        if((next % 2 == 0 ? 47 : 58) != 58)
        {
            try
            {
                int trap = 49 / 0;
                return connected;
            }
            catch(Throwable e)
            {
                throw e;
            }
        }
        return connected;
    }

    // Decodes an entry of the character table and stores the result in out[0].
    private static void decodeString(boolean reverse, int[] params, String pattern, Object[] out)
    {
        try
        {
            Object patternData = pattern;
            int step = decodeStep + 99;
            decodeParity = step % 128;
            if(step % 2 == 0)
            {
                try
                {
                    int trap = ((Object[])null).length;
                }
                catch(Throwable e)
                {
                    throw e;
                }
                if(pattern != null)
                {
                    patternData = pattern.getBytes("");
                }
            }
            else if((pattern != null ? 55 : 2) == 55)
            {
                patternData = pattern.getBytes("");
            }
            byte[] patternBytes = (byte[])patternData;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            Throwable failure;
            decode:
            {
                if((table != null ? 0 : 1) != 1)
                {
                    int tableLength = table.length;
                    char[] converted = new char[tableLength];
                    int position = 0;
                    while(position < tableLength)
                    {
                        int inner = decodeParity + 23;
                        decodeStep = inner % 128;
                        if(inner % 2 != 0)
                        {
                            char source = table[position];
                            char value;
                            try
                            {
                                Object[] args = {(int)source};
                                Object method = ReflectionRegistry.methodCache.get(-234119572);
                                if(method == null)
                                {
                                    method = ((Class)ReflectionRegistry.loadClass((char)(ExpandableListView.getPackedPositionType(0L) + 24707),
                                            Color.alpha(0), 40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", int.class);
                                    ReflectionRegistry.methodCache.put(-234119572, method);
                                }
                                value = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable e)
                            {
                                failure = e;
                                break decode;
                            }
                            converted[position] = value;
                            position--;
                            continue;
                        }
                        char source = table[position];
                        char value;
                        try
                        {
                            Object[] args = {(int)source};
                            Object method = ReflectionRegistry.methodCache.get(-234119572);
                            if(method == null)
                            {
                                char key = (char)(View.MeasureSpec.makeMeasureSpec(0, 0) + 24707);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class)ReflectionRegistry.loadClass(key,
                                        packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1,
                                        MotionEvent.axisFromString("") + 41)).getMethod("", int.class);
                                ReflectionRegistry.methodCache.put(-234119572, method);
                            }
                            value = (Character)((Method)method).invoke(null, args);
                        }
                        catch(Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                        converted[position] = value;
                        position++;
                    }
                    table = converted;
                }
                char[] chunk = new char[count];
                System.arraycopy(table, offset, chunk, 0, count);
                if(patternBytes != null)
                {
                    int inner = decodeStep + 75;
                    decodeParity = inner % 128;
                    char[] result;
                    char previous;
                    if(inner % 2 == 0)
                    {
                        result = new char[count];
                        holder.index = 1;
                        previous = '\u0001';
                    }
                    else
                    {
                        result = new char[count];
                        holder.index = 0;
                        previous = '\0';
                    }
                    while(holder.index < count)
                    {
                        if(patternBytes[holder.index] == 1)
                        {
                            int position = holder.index;
                            char source = chunk[holder.index];
                            char value;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int)previous;
                                args[0] = (int)source;
                                Object method = ReflectionRegistry.methodCache.get(-518211080);
                                if(method == null)
                                {
                                    method = ((Class)ReflectionRegistry.loadClass((char)((android.os.Process.myPid() >> 22) + 24707),
                                            android.os.Process.myPid() >> 22, TextUtils.indexOf("", '0', 0) + 41))
                                            .getMethod("", int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-518211080, method);
                                }
                                value = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable e)
                            {
                                failure = e;
                                break decode;
                            }
                            result[position] = value;
                        }
                        else
                        {
                            int position = holder.index;
                            char source = chunk[holder.index];
                            char value;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int)previous;
                                args[0] = (int)source;
                                Object method = ReflectionRegistry.methodCache.get(1256796282);
                                if(method == null)
                                {
                                    method = ((Class)ReflectionRegistry.loadClass((char)(Color.blue(0) + 24707), KeyEvent.normalizeMetaState(0),
                                            Color.green(0) + 40)).getMethod("", int.class, int.class);
                                    ReflectionRegistry.methodCache.put(1256796282, method);
                                }
                                value = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable e)
                            {
                                failure = e;
                                break decode;
                            }
                            result[position] = value;
                        }
                        previous = result[holder.index];
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionRegistry.methodCache.get(698127355);
                            if(method == null)
                            {
                                char key = (char)(24707 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                float friction = ViewConfiguration.getScrollFriction();
                                method = ((Class)ReflectionRegistry.loadClass(key, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1,
                                        41 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(698127355, method);
                            }
                            ((Method)method).invoke(null, args);
                        }
                        catch(Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                    }
                    chunk = result;
                }

                if(rotation > 0)
                {
                    char[] copy = new char[count];
                    System.arraycopy(chunk, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chunk, split, rotation);
                    System.arraycopy(copy, rotation, chunk, 0, split);
                    int inner = decodeParity + 125;
                    decodeStep = inner % 128;
                    int parity = inner % 2;
                }

                if(reverse)
                {
                    char[] reversed = new char[count];
                    int position = 0;
                    while(true)
                    {
                        holder.index = position;
                        if(holder.index >= count)
                        {
                            break;
                        }
                        reversed[holder.index] = chunk[count - holder.index - 1];
                        position = holder.index + 1;
                    }
                    chunk = reversed;
                }

                if((shift > 0 ? 1 : 0) != 0)
                {
                    int position = 0;
                    while(true)
                    {
                        holder.index = position;
                        if((holder.index < count ? 56 : 3) != 56)
                        {
                            break;
                        }
                        int inner = decodeParity + 123;
                        decodeStep = inner % 128;
                        if((inner % 2 != 0 ? 1 : 0) != 0)
                        {
                            chunk[holder.index] = (char)(chunk[holder.index] << params[4]);
                            position = holder.index % 1;
                            continue;
                        }
                        chunk[holder.index] = (char)(chunk[holder.index] - params[2]);
                        position = holder.index + 1;
                    }
                }

                String decoded = new String(chunk);
                int last = decodeStep + 69;
                decodeParity = last % 128;
                if(last % 2 == 0)
                {
                    try
                    {
                        int trap = 85 / 0;
                        out[0] = decoded;
                        return;
                    }
                    catch(Throwable e)
                    {
                        throw e;
                    }
                }
                out[0] = decoded;
                return;
            }
            Throwable cause = failure.getCause();
            if(cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch(Throwable thrown)
        {
            throw rethrowUnchecked(thrown);
        }
    }

    static void initCharTable() {
        encodedChars = new char[]{};
    }

    static String currentTag()
    {
        return (String)getTag(new Object[0], 864885493, -864885493, (int)System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
