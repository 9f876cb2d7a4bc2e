/*
 * MethodCallExpression evaluates a call of a named method on the value of a target expression
 * inside the script interpreter. process packs the expression, context and scope into an array for
 * dispatch, which hands it to call. call first evaluates the arguments, then picks a route by
 * target and receiver: a root-store lookup for one special identifier, Invocable, ObjectCaller, a
 * Scope's named entries, and finally Java reflection through MethodResolver, with the scope's
 * listener as fallback when no method is found. toString and describe build text from the target,
 * name, optional parameter types and arguments, joined by pieces produced by decode. The static
 * counters are shared by all instances and updated without locking.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls a named method on the value of a target expression.
 */
public final class MethodCallExpression extends CallExpression {
    // Counters driving the obfuscated control flow of the string decoder.
    private static int decodeState;
    /**
     * Each update of these counters takes the result modulo 128, so they stay within 0 to 127;
     * decode tests the parity of the stepped value to choose a branch.
     */
    private static int decodeStep = 1;
    // Counters driving the obfuscated control flow of the other members; some parities deliberately fail.
    private static int flowStep = 1;
    private static int flowState;
    /**
     * Passed through the same reflectively resolved character method as the grid in decode; the
     * mapped value becomes the grid width used for row and column arithmetic.
     */
    private static char gridKey = '\ud82e';
    /**
     * Character table read by decode. Each entry is mapped through a reflective method into a
     * local copy, and only that copy is used for lookups; the field itself is never reassigned.
     */
    private static char[] encodedGrid = {};
    /**
     * Expression whose value becomes the receiver of the call; equals and hashCode treat a null
     * target as a value of its own.
     */
    private Expression target;
    /**
     * Null when the call was built without explicit parameter types; call then resolves the method
     * from the runtime argument values instead of from evaluated Class objects.
     */
    private Expression[] parameterTypes;

    /**
     * The selector, check and nonce values are not read; args goes straight to call and must hold
     * the expression, execution context and scope, in that order.
     */
    public static Object dispatch(Object[] args, int selector, int check, int nonce) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return call(args);
    }

    public MethodCallExpression(Expression target, String name, List<Expression> parameterTypes,
            List<Expression> arguments, SourceInfo sourceInfo) {
        // The name and arguments are kept by the superclass, which provides getName and
        // getArguments.
        super(name, arguments, sourceInfo);
        this.target = target;
        // A null list leaves parameterTypes null, which selects argument-based lookup in call; an
        // empty list gives an empty array, so typed lookup runs with zero parameter types.
        if (parameterTypes != null) {
            this.parameterTypes = new Expression[parameterTypes.size()];
            parameterTypes.toArray(this.parameterTypes);
        }
    }

    private static Object call(Object[] args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // These casts depend on the array order built in process; any other order fails with
        // ClassCastException.
        MethodCallExpression expression = (MethodCallExpression) args[0];
        ExecutionContext context = (ExecutionContext) args[1];
        Scope scope = (Scope) args[2];
        // Arguments are evaluated before the target, so their side effects happen first; this same
        // list later has the receiver put in front on the listener fallback.
        List<Object> arguments = expression.evaluateArguments(context, scope);
        Expression target = expression.target;
        // For a plain identifier target whose name matches a decoded string, the method name is
        // looked up in the root store and evaluated directly, and the target expression is never
        // executed.
        if (target instanceof IdentifierExpression) {
            String targetName = ((IdentifierExpression) target).getName();
            byte key = (byte) (100 - MotionEvent.axisFromString(""));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The length depends only on the sign of the elapsed CPU time: a positive value gives
            // 6 - 1 = 5, zero gives 6.
            int length = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decode(key, "", length, decoded);
            if (targetName.equals(((String) decoded[0]).intern())) {
                return scope.getStore().getRoot().lookup(expression.getName()).evaluate(context, scope, arguments)
                        .wrapResult(false);
            }
        }
        // The target is executed only here, after the identifier check; a receiver that matches
        // none of the type checks below goes on to the reflection path.
        Object receiver = expression.target.execute(context, scope).getValue();
        if (receiver instanceof Invocable) {
            // Invocable receivers handle the call themselves and get the name, the evaluated
            // arguments and the scope's provider.
            return new AdResult(((Invocable) receiver).invoke(expression.getName(), arguments, scope.getProvider()));
        }
        if (receiver instanceof ObjectCaller) {
            ObjectCaller caller = (ObjectCaller) receiver;
            String name = expression.getName();
            scope.getProvider();
            return new AdResult(caller.invoke(scope, name, arguments, context));
        }
        if (receiver instanceof Scope) {
            // Locking the receiver scope keeps the entry lookup and the handler call together
            // against other threads that lock the same scope.
            synchronized (receiver) {
                Scope receiverScope = (Scope) receiver;
                Handler2 handler = receiverScope.findEntry(expression.getName());
                // When no entry is found, the error is logged and control leaves the synchronized
                // block without returning, so the reflection path still runs with the Scope as
                // receiver.
                if (handler != null) {
                    return handler.handle(receiverScope.getRegistry(), receiverScope, arguments).wrapResult(false);
                }
                String identifier = scope.buildIdentifier();
                StringBuilder builder = new StringBuilder();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // With a positive zoom-controls timeout the sign term is 1, giving key 99; a zero
                // timeout gives 100.
                byte key = (byte) (100 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int length = 23 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] decoded = new Object[1];
                decode(key, "", length, decoded);
                ErrorLogger.logError(identifier,
                        builder.append(((String) decoded[0]).intern()).append(expression.getName()).toString(),
                        new NoSuchMethodException());
            }
        }
        try {
            // With explicit parameter types the method is resolved from the evaluated Class list;
            // otherwise findMethod matches against the argument values.
            Expression[] typeExpressions = expression.parameterTypes;
            Method method;
            if (typeExpressions != null) {
                List<Class> types = evaluateParameterTypes(typeExpressions, context, scope);
                method = (Method) MethodResolver.dispatch(new Object[]{receiver, expression.getName(), types},
                        -778577725, 778577727, (int) System.currentTimeMillis());
            } else {
                method = MethodResolver.findMethod(receiver, expression.getName(), arguments);
            }
            if (method == null) {
                // When no Java method matches, the receiver is put in front of the arguments so
                // the listener sees it as its first argument.
                arguments.add(0, receiver);
                CallListener listener = scope.getListener();
                String name = expression.getName();
                scope.getProvider();
                return new AdResult(listener.invoke(scope, name, arguments, context));
            }
            // An exception thrown by the invoked method arrives as InvocationTargetException and
            // is handled by the general catch below.
            return new AdResult(method.invoke(receiver, arguments.toArray()));
        } catch (IllegalAccessException e) {
            String identifier = scope.buildIdentifier();
            StringBuilder builder = new StringBuilder();
            byte key = (byte) (98 - TextUtils.indexOf("", '0', 0, 0));
            int length = ExpandableListView.getPackedPositionChild(0L) + 24;
            Object[] decoded = new Object[1];
            decode(key, "", length, decoded);
            ErrorLogger.logError(identifier, builder.append(((String) decoded[0]).intern()).append(expression).toString(), e);
        } catch (IllegalArgumentException e) {
            String identifier = scope.buildIdentifier();
            StringBuilder builder = new StringBuilder();
            byte key = (byte) (View.MeasureSpec.getSize(0) + 99);
            int length = Color.green(0) + 23;
            Object[] decoded = new Object[1];
            decode(key, "", length, decoded);
            ErrorLogger.logError(identifier, builder.append(((String) decoded[0]).intern()).append(expression).toString(), e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only after one of the two logged failures above.
        return null;
    }

    /**
     * Each type expression is executed in order and its value cast to Class, so the list keeps the
     * declared order and has one entry per expression. A value that is not a Class throws
     * ClassCastException, which call wraps as a RuntimeException.
     */
    private static List<Class> evaluateParameterTypes(Expression[] expressions, ExecutionContext context, Scope scope) {
        List<Class> types = new ArrayList<>();
        int length = expressions.length;
        int index = 0;
        int step = flowState + 13;
        flowStep = step % 128;
        while (index < length) {
            types.add((Class) expressions[index].execute(context, scope).getValue());
            index++;
            step = flowStep + 51;
            flowState = step % 128;
        }
        return types;
    }

    /**
     * Builds its text by passing the superclass's stored arguments to describe.
     */
    @Override
    public final String toString() {
        int step = flowState + 49;
        flowStep = step % 128;
        String description = describe(getArguments());
        int nextStep = flowStep + 15;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return description;
    }

    /**
     * The result is the target's text, a decoded separator, the method name, the parameter-type
     * text (empty when no types were given), another separator, the formatted arguments and
     * decoded closing text.
     */
    @Override
    final String describe(Object[] arguments) {
        StringBuilder builder = new StringBuilder().append(target);
        byte nameKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 83);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // With the usual positive thread time this yields 1, so the separator is one character
        // long.
        int nameLength = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
        Object[] nameSeparator = new Object[1];
        decode(nameKey, "", nameLength, nameSeparator);
        StringBuilder withName = builder.append(((String) nameSeparator[0]).intern()).append(getName())
                .append(formatParameterTypes());
        byte argumentsKey = (byte) (59 - Gravity.getAbsoluteGravity(0, 0));
        int argumentsLength = -ExpandableListView.getPackedPositionChild(0L);
        Object[] argumentsSeparator = new Object[1];
        decode(argumentsKey, "", argumentsLength, argumentsSeparator);
        StringBuilder withArguments = withName.append(((String) argumentsSeparator[0]).intern())
                .append(formatArguments(arguments));
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte closingKey = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 110);
        int closingLength = -(byte) KeyEvent.getModifierMetaStateMask();
        Object[] closing = new Object[1];
        decode(closingKey, "", closingLength, closing);
        String description = withArguments.append(((String) closing[0]).intern()).toString();
        int step = flowStep + 97;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return description;
    }

    /**
     * Returns an empty string when no parameter types were given, so describe adds nothing between
     * the name and the arguments.
     */
    private String formatParameterTypes() {
        int step = flowState + 17;
        int nextState = step % 128;
        flowStep = nextState;
        if (parameterTypes != null) {
            StringBuilder builder = new StringBuilder();
            byte openingKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 65);
            long uptime = SystemClock.uptimeMillis();
            // A positive uptime makes the opening piece one character long; the closing piece
            // below is also one character, since combining two zero measured states gives 0.
            int openingLength = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
            Object[] opening = new Object[1];
            decode(openingKey, "", openingLength, opening);
            StringBuilder withTypes = builder.append(((String) opening[0]).intern())
                    .append(formatArguments(parameterTypes));
            byte closingKey = (byte) (android.os.Process.getGidForName("") + 112);
            int closingLength = View.combineMeasuredStates(0, 0) + 1;
            Object[] closing = new Object[1];
            decode(closingKey, "", closingLength, closing);
            return withTypes.append(((String) closing[0]).intern()).toString();
        }
        nextState += 83;
        flowState = nextState % 128;
        return "";
    }

    /**
     * Equality needs the same runtime class, equal superclass state, null-safe equal targets, and
     * matching parameterTypes; when both parameterTypes are null the objects are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int step = flowState + 79;
            flowStep = step % 128;
            if (step % 2 == 0) {
                int trap = 61 / 0;
            }
            return true;
        }
        if (o != null) {
            int step = flowStep + 35;
            flowState = step % 128;
            if (getClass() == o.getClass()) {
                if (!super.equals(o)) {
                    return false;
                }
                MethodCallExpression other = (MethodCallExpression) o;
                Expression target = this.target;
                // A null target equals only another null target; a non-null target is compared
                // with its own equals.
                if (target != null) {
                    int targetStep = flowStep + 33;
                    flowState = targetStep % 128;
                    if (!target.equals(other.target)) {
                        int mismatchStep = flowState + 89;
                        flowStep = mismatchStep % 128;
                        return false;
                    }
                } else if (other.target != null) {
                    return false;
                }
                Expression[] types = parameterTypes;
                if (types != null) {
                    int typesStep = flowState + 69;
                    flowStep = typesStep % 128;
                    boolean equal = types.equals(other.parameterTypes);
                    if (typesStep % 2 == 0) {
                        int trap = ((Object[]) null).length;
                    }
                    return equal;
                }
                // This side has no parameter types, so the result is true only if the other side
                // has none either.
                if (other.parameterTypes == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Combines the superclass hash, the target hash and the parameterTypes hash as ((super * 31) +
     * target) * 31 + types, with 0 for a null field. For example super 1, target 2 and no types
     * give (31 + 2) * 31 = 1023. The same fields are used as in equals.
     */
    @Override
    public final int hashCode() {
        int step = flowStep + 107;
        flowState = step % 128;
        int result = super.hashCode() * 31;
        Expression target = this.target;
        int targetHash;
        if (target != null) {
            int targetStep = flowState + 83;
            flowStep = targetStep % 128;
            targetHash = target.hashCode();
        } else {
            targetHash = 0;
        }
        result = (result + targetHash) * 31;
        int typesHash = 0;
        Expression[] types = parameterTypes;
        if (types != null) {
            int typesStep = flowStep + 71;
            flowState = typesStep % 128;
            typesHash = types.hashCode();
            if (typesStep % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        return result + typesHash;
    }

    // Decodes an obfuscated string into result[0]: a pair cipher over a character grid, then an XOR mask.
    private static void decode(byte key, String encoded, int length, Object[] result) {
        // The decoded text is written into result[0], which callers read back and intern. Any
        // failure inside the labelled block leaves it through break with the throwable in failure,
        // to be unwrapped after the block.
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            PairState state = new PairState();
            char[] grid = encodedGrid;
            Throwable failure;
            decoding: {
                if (grid != null) {
                    int gridLength = grid.length;
                    char[] decodedGrid = new char[gridLength];
                    int index = 0;
                    // Each grid character is mapped through the cached reflective method and
                    // stored at the same index of the local copy, which replaces grid once the
                    // loop ends.
                    while (index < gridLength) {
                        int step = decodeStep + 1;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            char c = grid[index];
                            char value;
                            try {
                                Object[] callArgs = {(int) c};
                                // Resolved methods are cached in ReflectionCache.methods under an
                                // integer key, so each is loaded once; all three lookups share
                                // this key, and whichever resolves first fills the entry for the
                                // others.
                                Object method = ReflectionCache.methods.get(-233523752);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0, 0) + 24707),
                                            TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0, 0) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-233523752, method);
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedGrid[index] = value;
                            continue;
                        }
                        char c = grid[index];
                        char value;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methods.get(-233523752);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char classKey = (char) (24708
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int classOffset = android.os.Process.myPid() >> 22;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-233523752, method);
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedGrid[index] = value;
                        index++;
                    }
                    int step = decodeState + 105;
                    decodeStep = step % 128;
                    grid = decodedGrid;
                }
                char keyChar = gridKey;
                char gridWidth;
                try {
                    Object[] callArgs = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(-233523752);
                    if (method == null) {
                        char classKey = (char) (AndroidCharacter.getMirror('0') + 24659);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float scrollFriction1 = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 39))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-233523752, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // For an odd length the last character has no partner, so it is decoded alone by
                // subtracting the key and the pair loop covers only the even prefix; for length 5
                // the loop handles indices 0 to 3 and index 4 is shifted.
                char[] output = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - key);
                    int step = decodeState + 113;
                    decodeStep = step % 128;
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    int step = decodeStep + 45;
                    decodeState = step % 128;
                    while (state.index < pairedLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical characters skips the grid entirely: each is just
                        // shifted down by the key.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - key);
                            output[state.index + 1] = (char) (state.second - key);
                            int pairStep = decodeState + 125;
                            decodeStep = pairStep % 128;
                        } else {
                            int position;
                            try {
                                // The reflective helper gets the shared pair state and the grid
                                // width in a fixed argument order, and its integer result is
                                // compared with the second column to choose the lookup rule.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) gridWidth;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) gridWidth;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) gridWidth;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) gridWidth;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methods.get(551136299);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24707),
                                            TextUtils.getOffsetAfter("", 0), Color.argb(0, 0, 0, 0) + 40))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(551136299, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            if (position != state.secondColumn) {
                                // Same row: both columns move one place left, wrapping at the
                                // edge; with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. Each
                                // output is read from grid at row * width + column.
                                if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                    state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                    int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    output[state.index] = grid[firstIndex];
                                    output[state.index + 1] = grid[secondIndex];
                                } else {
                                    int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                    output[state.index] = grid[firstIndex];
                                    output[state.index + 1] = grid[secondIndex];
                                }
                            } else {
                                // When the helper's result equals the second column, another
                                // reflective helper supplies the first grid index and the second
                                // comes from the second character's own row and column.
                                int firstIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) gridWidth;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) gridWidth;
                                    callArgs[6] = (int) gridWidth;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) gridWidth;
                                    callArgs[2] = (int) gridWidth;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methods.get(1316879339);
                                    if (method == null) {
                                        char classKey = (char) ((android.os.Process.myTid() >> 22) + 24707);
                                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass(classKey, offsetAfter,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(1316879339, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            }
                        }
                        // Moving two places per pass keeps the index even, so index + 1 stays
                        // below pairedLength.
                        state.index += 2;
                    }
                }
                // The XOR mask runs after the pair step over every output character, the odd tail
                // included.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reflective calls wrap the real error in InvocationTargetException, so the cause is
            // thrown when present and the caught throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, so checked exceptions leave decode
            // without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final AdResult process(ExecutionContext context, Scope scope) {
        try {
            // The array order here must match the casts in call. The last dispatch argument is
            // computed reflectively from this expression, but dispatch does not read it.
            return (AdResult) dispatch(new Object[]{this, context, scope}, 1769383687, -1769383687,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Throwables from dispatch, including unchecked wrappers made in call, reach the
            // caller without further wrapping.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
