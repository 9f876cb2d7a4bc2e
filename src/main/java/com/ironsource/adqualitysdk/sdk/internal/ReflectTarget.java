/*
 * Describes a reflection target (a target class, an int flag set, an enabled switch and a list of
 * extra classes) and provides a builder that fills it. The builder can be driven through its
 * fluent methods or by name through invokeCommand, which matches a command against decoded string
 * constants and maps it to one of nine actions. Two of those actions go through the static
 * dispatch method, which either sets enabled or resets the target, depending on an arithmetic test
 * of three ints. Each builder owns one target, and build returns that same object.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ReflectTarget extends ReflectFilterBase {

    /**
     * Filled by addClass; reset clears this list rather than replacing it, so a list obtained from
     * getClasses stays the same object.
     */
    private List<Class> classes = new ArrayList<>();
    private Class targetClass;
    /**
     * Bit set: setFlags replaces it, while addFlag ORs bits in, so flags 0b01 followed by
     * addFlag(0b100) gives 0b101.
     */
    private int flags;

    private boolean enabled;

    /**
     * Sets the same defaults as reset, starting with the superclass reset.
     */
    public ReflectTarget() {
        super.reset();
        targetClass = null;
        flags = 0;
        enabled = true;
        classes.clear();
    }

    @Override
    protected final void reset() {
        // The base class resets its own state first, then this class restores its fields to the
        // constructor's defaults.
        super.reset();
        targetClass = null;
        flags = 0;
        enabled = true;
        classes.clear();
    }

    public final void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    /**
     * Wraps one target created in the constructor; every setter mutates it in place and returns
     * the builder for chaining.
     */
    public static final class Builder extends BaseBuilder implements Invocable {

        /**
         * Created with 18 entries during class initialization, matching the 16 rounds plus the two
         * final keys (16 and 17) that decode uses.
         */
        private static int[] keySchedule;

        private ReflectTarget target;

        static {
            initKeySchedule();
        }

        public Builder() {
            target = new ReflectTarget();
        }

        /**
         * Takes the builder in args[0]. When the integer expression over first, second and third
         * differs from 1, it reads args[1] as a Boolean and stores it as enabled; otherwise it
         * resets the target through resetTarget. Either way it returns the builder. Callers pass
         * fixed first and second values and the builder's identity hash as third.
         */
        public static Object dispatch(Object[] args, int first, int second, int third) {
            int notFirst = ~first;
            int mask = ~(first | ~second);
            Object result;
            if (first * -520 + second * 522 + ~(notFirst | second | third) * 521 + mask * -1042
                    + (mask | ~(second | (~third | notFirst))) * 521 != 1) {
                Builder builder = (Builder) args[0];
                result = builder;
                boolean enabled = (Boolean) args[1];
                builder.target.enabled = enabled;
            } else {
                result = resetTarget(args);
            }
            return result;
        }

        public final Builder withClass(Class targetClass) {
            target.setTargetClass(targetClass);
            return this;
        }

        /**
         * Replaces every flag bit, unlike addFlag; it is reached only through action 1 of
         * invokeCommand.
         */
        private Builder setFlags(int flags) {
            target.flags = flags;
            return this;
        }

        public final Builder addFlag(int addFlag) {
            target.flags |= addFlag;
            return this;
        }

        /**
         * ORs into the options field inherited from the base filter.
         */
        public final Builder addOption(int addOption) {
            target.options |= addOption;
            return this;
        }

        /**
         * Decodes an encoded string constant of the given length.
         */
        private static String decode(int[] data, int length) {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two chars, so the buffer holds data.length*2 chars and length trims
            // the tail; for example, 4 ints give 8 chars, and a length of 5 keeps the first 5.
            char[] chars = new char[data.length * 2];
            int[] keys = new int[keySchedule.length];
            for (int i = 0; i < keys.length; i++) {
                // Each schedule entry passes through the cipher class's t method before use.
                keys[i] = (Integer) invokeCipher(-233583334, "t", new Class<?>[]{int.class}, keySchedule[i]);
            }
            state.index = 0;
            // Two ints are consumed per block; nothing here advances state.index, so the loop
            // relies on the r call at its end to move it forward.
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // The four 16-bit halves are rejoined into two 32-bit words that act as the left
                // and right halves of the block.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    state.left ^= keys[round];
                    int mixed = CipherState.mix(state.left);
                    int next = (Integer) invokeCipher(-1385264787, "q",
                            new Class<?>[]{Object.class, int.class, Object.class, Object.class},
                            state, mixed, state, state);
                    state.left = state.right;
                    state.right = next;
                }
                // After the last round the halves are swapped back, then combined with keys 16 and
                // 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.reverse(keys);
                // Output lands at index*2, so a block that starts at int index 2 fills chars 4 to
                // 7.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                invokeCipher(-631312887, "r", new Class<?>[]{Object.class, Object.class}, state, state);
            }
            return new String(chars, 0, length);
        }

        /**
         * Calls a cached static method of the dynamically loaded cipher class,
         * rethrowing the cause of a failed call where there is one.
         */
        private static Object invokeCipher(int cacheKey, String methodName, Class<?>[] parameterTypes, Object... args) {
            try {
                // Methods are cached by the numeric key in DynamicLoader's shared cache, so each
                // cipher method is looked up reflectively only once.
                Object method = DynamicLoader.methodCache.get(cacheKey);
                if (method == null) {
                    method = ((Class) DynamicLoader.loadClass((char) 24707, 0, 40)).getMethod(methodName, parameterTypes);
                    DynamicLoader.methodCache.put(cacheKey, method);
                }
                // Invoking with a null receiver means the cached method must be static.
                return ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwrapping the cause lets callers see the cipher's own exception instead of the
                // reflective wrapper.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }

        private Builder configure(boolean strict, int mode) {
            // Sets the inherited strict and mode fields; action 5 supplies mode -1 when it gets
            // only one argument.
            target.strict = strict;
            target.mode = mode;
            return this;
        }

        private Builder addClass(Class clazz) {
            target.classes.add(clazz);
            return this;
        }

        private static Object resetTarget(Object[] args) {
            Builder builder = (Builder) args[0];
            builder.target.reset();
            return builder;
        }

        /**
         * Returns the live target rather than a copy, so later builder calls still change it.
         */
        public final ReflectTarget build() {
            return target;
        }

        @Override
        public final Object invokeCommand(String command, List<Object> args, ActionCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int action = -1;
            switch (command.hashCode()) {
                case -1347544616:
                    if (command.equals(decode(new int[]{9429910, -583635874, -1080562610, -1923451649, -95367150,
                            553939002, -273883034, 1320090902, 2134072426, 547834927}, 18).intern())) {
                        action = 2;
                    }
                    break;
                case -923635536:
                    if (command.equals(decode(new int[]{1377276608, -136676436, -675027159, -7317553, 2001337640,
                            676355979, 110529798, 2062806319}, 13).intern())) {
                        action = 0;
                    }
                    break;
                case -216533736:
                    if (command.equals(decode(new int[]{-1079826845, 1529239156, -801879323, -1878583878,
                            -1262321325, -1731450556}, 10).intern())) {
                        action = 1;
                    }
                    break;
                case 94094958:
                    if (command.equals(decode(new int[]{1903126006, 967968113, 110529798, 2062806319}, 5).intern())) {
                        action = 8;
                    }
                    break;
                case 108404047:
                    if (command.equals(decode(new int[]{-848272998, 970310517, -1087894932, 1534167579}, 5).intern())) {
                        action = 7;
                    }
                    break;
                case 387034026:
                    if (command.equals(decode(new int[]{9429910, -583635874, 769760870, -1679018553, 2005383160,
                            418245405, -30306127, 692823710, 1894482290, -1503317253}, 18).intern())) {
                        action = 5;
                    }
                    break;
                case 391966482:
                    if (command.equals(decode(new int[]{1944531588, -660670769, 44870085, 1209389659, 486579317,
                            1231283451, 794625547, 646077303, 293199534, -109291789, 1830568168, 1213191529}, 21).intern())) {
                        action = 3;
                    }
                    break;
                case 1067445448:
                    if (command.equals(decode(new int[]{1939588798, -2079071051, -675027159, -7317553, 328129994,
                            1032858827, -1156909916, 955016615}, 15).intern())) {
                        action = 6;
                    }
                    break;
                case 1423210564:
                    if (command.equals(decode(new int[]{1944531588, -660670769, 44870085, 1209389659, 486579317,
                            1231283451, -567110305, -2109231800, 293199534, -109291789, 1830568168, 1213191529}, 21).intern())) {
                        action = 4;
                    }
                    break;
                default:
                    break;
            }
            // Actions 2 and 7 pass the builder and its identity hash into dispatch instead of
            // setting fields directly.
            switch (action) {
                case 0:
                    return withClass(arg(args, 0, Class.class));
                case 1:
                    return setFlags(arg(args, 0, Integer.class));
                case 2:
                    return (Builder) dispatch(new Object[]{this, arg(args, 0, Boolean.class)},
                            1384685459, -1384685459, System.identityHashCode(this));
                case 3:
                    return addFlag(arg(args, 0, Integer.class));
                case 4:
                    return addOption(arg(args, 0, Integer.class));
                case 5: {
                    boolean strict = arg(args, 0, Boolean.class);
                    // Mode is optional; when args holds one element, it stays -1.
                    int mode = -1;
                    if (args.size() > 1) {
                        mode = arg(args, 1, Integer.class);
                    }
                    return configure(strict, mode);
                }
                case 6:
                    return addClass(arg(args, 0, Class.class));
                case 7:
                    return (Builder) dispatch(new Object[]{this}, -638132545, 638132546,
                            System.identityHashCode(this));
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        // key schedule for the string cipher
        static void initKeySchedule() {
            keySchedule = new int[18];
        }

        private Builder finish() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // Passes the same dispatch arguments as action 7 in invokeCommand.
            return (Builder) dispatch(new Object[]{this}, -638132545, 638132546, System.identityHashCode(this));
        }

        private Builder setEnabled(boolean enabled) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Passes the same dispatch arguments as action 2 in invokeCommand.
            return (Builder) dispatch(new Object[]{this, Boolean.valueOf(enabled)}, 1384685459, -1384685459,
                    System.identityHashCode(this));
        }

        /**
         * The cast to T is erased, so the throwable is rethrown as is, even when it is checked;
         * the RuntimeException return type lets callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
