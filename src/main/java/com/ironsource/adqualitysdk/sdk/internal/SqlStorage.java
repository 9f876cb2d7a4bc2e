/*
 * Keeps string values under string keys in an SQLite database that the nested helper opens and,
 * when the file is first created, sets up by running statements built by its own decode. Every
 * table name, column name and where clause is produced at call time by the outer decode, which
 * transforms a char array two chars at a time through sixteen rounds of reflected helper calls
 * cached in Loader.methodCache, then cuts the result to a requested length. put updates the row
 * for a key and falls back to replace when no row changed. get, queryMap and count read through
 * cursors that are closed before they return or rethrow. The public methods are synchronized on
 * the instance, while the counters and keys below are static and shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Provides data storage
 */
public final class SqlStorage {

    /**
     * Step counters: each update adds a fixed step to one of the pair and stores the sum mod 128
     * in the other, so both stay within 0..127. The parity of a stepped value chooses between
     * branches in the static initializer, put, delete and count.
     */
    private static int stateA = 1, stateB = 0;

    /**
     * Same stepping scheme as stateA/stateB, used only inside decode. In its pair loop both parity
     * branches copy the same two chars, so these values do not change what decode produces.
     */
    private static int scratchSlot = 0;
    private static int scratchSlotNext = 1;

    /**
     * Assigned by initKeys. key0 and key2 are XORed with a long constant and narrowed to char
     * before they are mixed into each half-round, while key1 and key3 are passed as the last
     * argument of the reflected round method.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    /**
     * Two column names built once in the static initializer and passed as the projection to the
     * queries in get and queryMap.
     */
    private static final String[] columns;

    static {
        initKeys();
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.indexOf("", "", 0, 0);
        String[] names = new String[2];
        // For any pressed-state duration below 65536, shifting right by 16 gives 0, so the
        // requested length is 3.
        int firstLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
        Object[] first = new Object[1];
        decode("", firstLength, first);
        // Interning means every later lookup of this name shares one String instance.
        names[0] = ((String) first[0]).intern();
        // With size 0 and a measure spec of 0 (UNSPECIFIED), View.getDefaultSize returns the size
        // itself, 0, so this length is 3.
        int secondLength = View.getDefaultSize(0, 0) + 3;
        Object[] second = new Object[1];
        decode("", secondLength, second);
        names[1] = ((String) second[0]).intern();
        columns = names;
        int counter = stateA + 71;
        stateB = counter % 128;
        if ((counter % 2 != 0 ? 78 : 26) != 26) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The helper owns the database file. db is the writable handle it returns, and every public
     * method of the store uses it.
     */
    private OpenHelper helper;
    private SQLiteDatabase db;

    /**
     * Initializes storage
     * @param context of the app
     */
    public SqlStorage(Context context, String path){
        // The helper is created before the handle is requested, so the schema callback has
        // somewhere to run.
        helper = new OpenHelper(context, path);
        // When the file does not exist yet, this call creates it and runs OpenHelper.onCreate
        // before the constructor returns. If the file cannot be opened, the exception leaves the
        // constructor.
        db= helper.getWritableDatabase();
    }

    /**
     * Returns its result through data[0] rather than a return value. Chars are taken two at a
     * time, so the input length must be even, since an odd length reads past the end at index + 1.
     * padLen must not exceed that length. Every failure, checked ones included, leaves through
     * rethrow.
     */
    private static void decode(String encrypted, int padLen, Object[] data) {
        try {
            int counter = scratchSlotNext + 65;
            int state = counter % 128;
            scratchSlot = state;
            Object source;
            toChars: {
                if ((counter % 2 != 0 ? 0 : 1) != 0) {
                    if (encrypted == null) {
                        source = encrypted;
                        break toChars;
                    }
                } else {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (encrypted == null) {
                        source = encrypted;
                        break toChars;
                    }
                }
                state += 33;
                scratchSlotNext = state % 128;
                int parity = state % 2;
                source = encrypted.toCharArray();
            }
            // When encrypted is null, source stays null, and the next line's chars.length throws
            // NullPointerException, which is then passed on through rethrow.
            char[] chars = (char[]) source;
            // The pair index lives in an object rather than a local so that the reflected advance
            // call below can move it.
            CipherState cryptState = new CipherState();
            char[] out = new char[chars.length];
            cryptState.index = 0;
            // One two-char buffer is reused for every pair, and each pair is written into out
            // before the buffer is refilled.
            char[] group = new char[2];
            while ((cryptState.index < chars.length ? 54 : 86) == 54) {
                int pairCounter = scratchSlot + 5;
                scratchSlotNext = pairCounter % 128;
                // Both branches copy the same pair, so the counter parity changes nothing here.
                if ((pairCounter % 2 == 0 ? 0 : 1) != 1) {
                    group[0] = chars[cryptState.index];
                    group[1] = chars[cryptState.index + 1];
                } else {
                    group[0] = chars[cryptState.index];
                    group[1] = chars[cryptState.index + 1];
                }
                // keyVal restarts at 58224 for every pair and drops by 40503 per round. After 16
                // rounds it reaches 58224 - 16 × 40503 = -589824, then it is reset for the next
                // pair.
                int keyVal = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundCounter = scratchSlotNext + 1;
                            scratchSlot = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char val0 = group[1];
                            // Because + binds tighter than ^, this computes (group[0] + keyVal)
                            // XOR ((group[0] << 4) + the low 16 bits of key0 XOR the constant).
                            // The (int) and then (char) casts keep only those low 16 bits of the
                            // long.
                            int mixed = group[0] + keyVal ^ (group[0] << 4) + (char) (int) (key0 ^ 0x54ad9f9bbcea6c32L);
                            int shifted = group[0] >>> 5;
                            char k1 = key1;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) k1;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) val0;
                                // The method is cached under an int key. On a miss, the class is
                                // resolved through Loader.resolveClass, its method with four int
                                // parameters is looked up and stored, so later rounds skip
                                // reflection lookup. It is invoked with a null receiver, so it has
                                // to be static, and its Character result becomes the new group[1].
                                Object method = Loader.methodCache.get(-1774479005);
                                if (method == null) {
                                    method = ((Class) Loader.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                                            ViewConfiguration.getPressedStateDuration() >> 16,
                                            39 - TextUtils.lastIndexOf("", '0', 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Loader.methodCache.put(-1774479005, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            group[1] = charValue;
                            // The second half mirrors the first with the roles swapped: the
                            // freshly computed group[1] drives the update of group[0], using key2
                            // and key3.
                            char val2 = group[0];
                            int mixed1 = group[1] + keyVal ^ (group[1] << 4) + (char) (int) (key2 ^ 0x54ad9f9bbcea6c32L);
                            int shifted1 = group[1] >>> 5;
                            char k3 = key3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) k3;
                                args[2] = shifted1;
                                args[1] = mixed1;
                                args[0] = (int) val2;
                                // This uses the same cache key as the first half, which runs
                                // earlier in each round and stores the method under it, so this
                                // lookup normally hits.
                                Object method = Loader.methodCache.get(-1774479005);
                                if (method == null) {
                                    method = ((Class) Loader.resolveClass((char) (24707 - TextUtils.indexOf("", "", 0)),
                                            ExpandableListView.getPackedPositionType(0L),
                                            40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Loader.methodCache.put(-1774479005, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            group[0] = charValue1;
                            // Together with the round counter, this is the only per-round state.
                            // The group chars carry everything else into the next round.
                            keyVal -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16 rounds the pair is written to the same two positions it
                        // came from.
                        out[cryptState.index] = group[0];
                        out[cryptState.index + 1] = group[1];
                        // advances the state to the next pair
                        try {
                            Object[] args = new Object[2];
                            args[1] = cryptState;
                            args[0] = cryptState;
                            // The outer while loop ends only because this call moves
                            // cryptState.index forward. The same state object fills both of its
                            // Object parameters.
                            Object method = Loader.methodCache.get(33407234);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 24707);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) Loader.resolveClass(classKey,
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("", Object.class, Object.class);
                                Loader.methodCache.put(33407234, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop only after the pair has been stored and the
                            // index moved. Any failure instead falls through to the cause handling
                            // below.
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    // Reflective invoke wraps the target's exception in InvocationTargetException,
                    // so the cause is thrown when present and the caller sees the underlying
                    // failure rather than the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first padLen chars are kept. For example, 6 transformed chars with padLen 5
            // keep five, and a padLen above the array length throws
            // StringIndexOutOfBoundsException.
            data[0] = new String(out, 0, padLen);
        } catch (Throwable undeclared) {
            // Sends any throwable, checked or not, to the caller unchanged, even though decode
            // declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Saves data into storage
     * @param key - data key in storage
     * @param value - data value in storage
     */
    public synchronized void put(String key, String value){
        // At first it holds only the value column. The key column is added later, and only on the
        // insert path.
        ContentValues values =  new ContentValues();
        int valueColumnLength = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        Object[] valueColumn = new Object[1];
        decode("", valueColumnLength, valueColumn);
        values.put(((String) valueColumn[0]).intern(), value);
        SQLiteDatabase database = db;
        // Android thread priorities range from -20 to 19, so adding 20 gives 0..39, and shifting
        // right by 6 gives 0, which makes the length 8.
        int tableLength = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] tableName = new Object[1];
        decode("", tableLength, tableName);
        String table = ((String) tableName[0]).intern();
        int prefixLength = TextUtils.lastIndexOf("", '0') + 6;
        Object[] prefix = new Object[1];
        decode("", prefixLength, prefix);
        // For any thread id below 4194304, shifting right by 22 gives 0, so the suffix length is
        // 1.
        int suffixLength = 1 - (android.os.Process.myTid() >> 22);
        Object[] suffix = new Object[1];
        decode("", suffixLength, suffix);
        // whereClause drops as many trailing chars from the prefix as the suffix has and appends
        // '?'. That placeholder is bound to key in the update below.
        String where = whereClause(((String) prefix[0]).intern(), ((String) suffix[0]).intern());
        // update returns the number of rows it changed. A count of 0 selects marker 81, which is
        // not 33, so the insert path runs; when an existing row was updated, the method ends here.
        if ((database.update(table, values, where, new String[]{key}) == 0 ? 81 : 33) != 33) {
            int counter = stateB + 43;
            stateA = counter % 128;
            SQLiteDatabase target;
            String replaceTable;
            // Both branches add the key column to values and pick the table name for replace. They
            // differ only in the expressions that produce the lengths passed to decode.
            if ((counter % 2 == 0 ? 1 : 0) != 0) {
                int keyColumnLength = 2 % ExpandableListView.getPackedPositionType(1L);
                Object[] keyColumn = new Object[1];
                decode("", keyColumnLength, keyColumn);
                values.put(((String) keyColumn[0]).intern(), key);
                target = db;
                int replaceTableLength = AndroidCharacter.getMirror('\u0010') + 45;
                Object[] replaceTableName = new Object[1];
                decode("", replaceTableLength, replaceTableName);
                replaceTable = ((String) replaceTableName[0]).intern();
            } else {
                int keyColumnLength = ExpandableListView.getPackedPositionType(0L) + 3;
                Object[] keyColumn = new Object[1];
                decode("", keyColumnLength, keyColumn);
                values.put(((String) keyColumn[0]).intern(), key);
                target = db;
                // '0' has no mirrored form, so getMirror returns it unchanged, and 48 - 40 gives a
                // length of 8.
                int replaceTableLength = AndroidCharacter.getMirror('0') - 40;
                Object[] replaceTableName = new Object[1];
                decode("", replaceTableLength, replaceTableName);
                replaceTable = ((String) replaceTableName[0]).intern();
            }
            // replace inserts the row built from values, holding both value and key. If the table
            // defines a unique constraint that the row clashes with, the existing row is replaced.
            target.replace(replaceTable, null, values);
        }
    }

    /**
     * Reads data from storage
     * @param key of data
     * @return value of data
     */
    public synchronized String get(String key){
        // Returns the value stored under key, or null when the query yields no cursor or no row.
        // Column or database errors are rethrown after the cursor is closed.
        try {
            Cursor cursor;
            Throwable error;
            failed: {
                int absent;
                int check;
                try {
                    SQLiteDatabase database = db;
                    int tableLength = TextUtils.indexOf("", '0', 0) + 9;
                    Object[] tableName = new Object[1];
                    decode("", tableLength, tableName);
                    String table = ((String) tableName[0]).intern();
                    // The projection is the shared pair of names from the static initializer.
                    String[] selection = columns;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // SystemClock.elapsedRealtime is positive on a running device, so the sign
                    // term is 1 and the length is 5.
                    int prefixLength = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] prefix = new Object[1];
                    decode("", prefixLength, prefix);
                    int suffixLength = 1 - TextUtils.getOffsetAfter("", 0);
                    Object[] suffix = new Object[1];
                    decode("", suffixLength, suffix);
                    String where = whereClause(((String) prefix[0]).intern(), ((String) suffix[0]).intern());
                    // The key is bound as the single argument. No ordering is given, so which of
                    // several matching rows comes first is left to SQLite.
                    cursor = database.query(table, selection, where, new String[]{key}, null, null,
                            null);
                    absent = 42;
                    // The markers are 15 when a cursor came back and 42 when it is null. absent
                    // also holds 42 so that the close test further down can reuse it.
                    check = cursor != null ? 15 : 42;
                } catch (Throwable e1) {
                    error = e1;
                    cursor = null;
                    break failed;
                }
                if (check != 42) {
                    boolean moveToNext;
                    try {
                        // Only the first row is read. Any further matching rows are ignored.
                        moveToNext = cursor.moveToNext();
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    if (moveToNext) {
                        int counter = stateA + 33;
                        stateB = counter % 128;
                        int parity = counter % 2;
                        String string;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // With a positive global-action key timeout the sign term is 1, so the
                            // column name length is 3.
                            int columnLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
                            Object[] column = new Object[1];
                            decode("", columnLength, column);
                            // getColumnIndexOrThrow throws IllegalArgumentException when the
                            // column is missing from the cursor. That jumps to the failure path,
                            // which closes the cursor and rethrows.
                            string = cursor.getString(cursor.getColumnIndexOrThrow(((String) column[0]).intern()));
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        return string;
                    }
                }
                // A null cursor selects 85 and skips the close; any other cursor is closed. Both a
                // null cursor and an empty result return null.
                if ((cursor == null ? 85 : absent) != 85) {
                    int counter = stateB + 65;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    cursor.close();
                    int counter1 = stateB + 97;
                    stateA = counter1 % 128;
                    int parity1 = counter1 % 2;
                }
                return null;
            }
            // The cursor is null here only when the query itself threw.
            if (cursor != null) {
                cursor.close();
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Deletes data from storage
     * @param key - data key in storage
     */
    public synchronized void delete(String key){
        // The counters are stepped before and after the delete. The second step's parity decides
        // whether the block at the end runs.
        int counter = stateA + 87;
        stateB = counter % 128;
        int parity = counter % 2;
        SQLiteDatabase database = db;
        // With size 0 and measure spec 0, View.resolveSize returns 0, so the table name length is
        // 8.
        int tableLength = 8 - View.resolveSize(0, 0);
        Object[] tableName = new Object[1];
        decode("", tableLength, tableName);
        String table = ((String) tableName[0]).intern();
        // This clause is used exactly as decoded, without whereClause, and key is bound as its
        // only argument, so it must contain at least one placeholder.
        int whereLength = KeyEvent.getDeadChar(0, 0) + 5;
        Object[] where = new Object[1];
        decode("", whereLength, where);
        // The count of deleted rows is discarded, so deleting a key that is absent is not an
        // error.
        database.delete(table, ((String) where[0]).intern(), new String[]{key});
        int counter1 = stateB + 109;
        stateA = counter1 % 128;
        if ((counter1 % 2 == 0 ? 84 : 75) != 75) {
            try {
                int trap = 54 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Wildcard key query for storage
     * @param key - data key in storage
     * @param limit - limit amount (zero = no limit)
     * @return key-values map
     */
    public synchronized HashMap<String, String> queryMap(String key, int limit){
        // Builds a map from key column to value column for each matching row. A null cursor gives
        // an empty map, and other failures are rethrown after the cursor is closed.
        try {
            Cursor cursor = null;
            Throwable error;
            failed: {
                SQLiteDatabase database;
                String table;
                String[] selection;
                String where;
                String[] whereArgs;
                String limitText;
                limitSet: {
                    try {
                        // Each '*' becomes '%', SQL's LIKE wildcard for any run of characters, so
                        // "user*" becomes "user%". A null key throws NullPointerException here,
                        // which is rethrown.
                        String pattern = key.replace('*', '%');
                        database = db;
                        int tableLength = (byte) KeyEvent.getModifierMetaStateMask() + 9;
                        Object[] tableName = new Object[1];
                        decode("", tableLength, tableName);
                        table = ((String) tableName[0]).intern();
                        selection = columns;
                        int prefixLength = TextUtils.indexOf("", "") + 10;
                        Object[] prefix = new Object[1];
                        decode("", prefixLength, prefix);
                        int suffixLength = 1 - View.getDefaultSize(0, 0);
                        Object[] suffix = new Object[1];
                        decode("", suffixLength, suffix);
                        where = whereClause(((String) prefix[0]).intern(), ((String) suffix[0]).intern());
                        whereArgs = new String[]{pattern};
                        // A positive limit becomes its decimal text, so 5 becomes "5". Zero or a
                        // negative value leaves limitText null, which SQLiteDatabase.query treats
                        // as no LIMIT clause.
                        if (limit > 0) {
                            limitText = Integer.toString(limit);
                            break limitSet;
                        }
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    int counter = stateA + 23;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    try {
                        limitText = null;
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                }
                HashMap<String, String> map;
                try {
                    // The table, projection, clause and wildcard pattern are the ones prepared
                    // above; only limitText differs between the two ways out of the previous
                    // block.
                    cursor = database.query(table, selection, where, whereArgs, null, null, null, limitText);
                    map = new HashMap<>();
                    // A null cursor skips the loop, which leaves the map empty.
                    while (cursor != null && (cursor.moveToNext() ? 1 : 0) == 1) {
                        try {
                            // Both column indexes are looked up again for every row, so a missing
                            // column makes each row throw and be skipped.
                            int valueColumnLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
                            Object[] valueColumn = new Object[1];
                            decode("", valueColumnLength, valueColumn);
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(((String) valueColumn[0]).intern());
                            int keyColumnLength = 2 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] keyColumn = new Object[1];
                            decode("", keyColumnLength, keyColumn);
                            // HashMap.put keeps the last value seen, so rows sharing a key leave
                            // only the later one in the map.
                            map.put(cursor.getString(cursor.getColumnIndexOrThrow(((String) keyColumn[0]).intern())),
                                    cursor.getString(columnIndexOrThrow));
                        } catch (IllegalArgumentException ignored) {
                            // rows without the expected columns are skipped
                        }
                    }
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
                // Marker 59 means a cursor exists and must be closed before the map is returned.
                if ((cursor != null ? 59 : 53) != 53) {
                    int counter = stateB + 37;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    cursor.close();
                }
                int counter = stateA + 61;
                stateB = counter % 128;
                int parity = counter % 2;
                return map;
            }
            // The cursor may still be null if the failure came before or during the query.
            if (cursor != null) {
                cursor.close();
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Wildcard key counting for storage
     * @param key - data key in storage
     * @return amount of matching keys
     */
    public synchronized int count(String key){
        // Returns the int in the first column of the first row. It returns 0 when the query gives
        // no cursor or no rows.
        Cursor cursor = null;
        lookup: {
            int result;
            int cursorMissing;
            try {
                // Same '*' to '%' mapping as in queryMap.
                String pattern = key.replace('*', '%');
                SQLiteDatabase database = db;
                int none = 0;
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so adding
                // 16777264 gives a length of 48.
                int prefixLength = Color.rgb(0, 0, 0) + 16777264;
                Object[] prefix = new Object[1];
                decode("", prefixLength, prefix);
                // normalizeMetaState(0) has no meta bits to normalize and returns 0, so the suffix
                // length is 1.
                int suffixLength = 1 - KeyEvent.normalizeMetaState(0);
                Object[] suffix = new Object[1];
                decode("", suffixLength, suffix);
                // Unlike the other methods, the decoded text here is the whole statement, since it
                // is passed to rawQuery with the pattern as its only argument.
                String query = whereClause(((String) prefix[0]).intern(), ((String) suffix[0]).intern());
                cursor = database.rawQuery(query, new String[]{pattern});
                // Marker 53 means a cursor exists. A null cursor, or one with no first row, breaks
                // out to return 0.
                if ((cursor != null ? 53 : 33) != 53 || !cursor.moveToFirst()) {
                    break lookup;
                }
                result = cursor.getInt(0);
                // The cursor is non-null at this point, so cursorMissing is always 0 and the close
                // below runs.
                cursorMissing = cursor == null ? 1 : none;
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                    int counter = stateB + 117;
                    stateA = counter % 128;
                    int parity = counter % 2;
                }
                // Precise rethrow lets the caught Throwable leave without a throws clause, because
                // nothing in the try block throws a checked exception.
                throw e;
            }
            if (cursorMissing != 1) {
                int counter = stateB + 69;
                stateA = counter % 128;
                int parity = counter % 2;
                cursor.close();
            }
            return result;
        }
        // A null cursor or an empty result ends here, with any open cursor closed before 0 is
        // returned.
        if (cursor != null) {
            int counter = stateB + 41;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                cursor.close();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Static and package-visible. The static initializer calls it first, so the four keys hold
     * these values before any decode call.
     */
    static void initKeys() {
        key0 = '\u8871';
        key3 = '\ue025';
        key1 = '\u5042';
        key2 = '\u514c';
    }

    // Turns a quoted literal opening and its closing quote into a bound placeholder.
    private static String whereClause(String prefix, String suffix) {
        // Only the suffix's length matters, not its content: prefix "ab=cd" with suffix "cd" gives
        // "ab=?". A suffix longer than the prefix throws StringIndexOutOfBoundsException.
        return prefix.substring(0, prefix.length() - suffix.length()) + '?';
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original object is thrown. The
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // that path end.
        throw (T) thrown;
    }

    /**
     * Opens the store's file at schema version 1 and creates its tables by executing statements
     * produced by the decode below.
     */
    final class OpenHelper extends SQLiteOpenHelper {

        /**
         * Step counters for the helper, updated mod 128 in the same way as stateA and stateB.
         */
        private static int stateC = 1, stateD = 0;

        private static int scratchSlot2= 0;
        private static int scratchSlotNext2= 1;

        /**
         * Passed through a reflected method to obtain gridSize, the row width used when indexing
         * the grid.
         */
        private static char xorKey = '\ud82c';

        /**
         * Source chars for the grid. Each is mapped through a reflected method into a fresh array
         * before use, and the field itself is left unchanged.
         */
        private static char[] table =  {};

        /**
         * Subtracts offset from, or substitutes through the grid, the first length chars of s,
         * then XORs every char with 0x359a and stores the string in objectArr[0]. length must not
         * exceed the length of s.
         */
        private static void decode(byte offset, String s, int length, Object[] objectArr) {
            // A null s leaves chars null, and the first chars[...] read below throws
            // NullPointerException.
            char[] chars = s != null ? s.toCharArray() : null;
            // Holds the current pair index, both chars and their rows and columns, which the
            // reflected calls read through the object.
            PairState pair = new PairState();
            char[] grid = table;
            Throwable error;
            failed: {
                if (grid != null) {
                    int counter = scratchSlot2 + 63;
                    scratchSlotNext2 = counter % 128;
                    int tableLength;
                    char[] decoded;
                    int position;
                    if (counter % 2 == 0) {
                        tableLength = grid.length;
                        decoded = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = grid.length;
                        decoded = new char[tableLength];
                        position = 0;
                    }
                    while (position < tableLength) {
                        char c = grid[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // This cache key is shared with the gridSize lookup below, so
                            // whichever call runs first stores the method for the other.
                            Object method = Loader.methodCache.get(-233523752);
                            if (method == null) {
                                char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) Loader.resolveClass(classKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                        39 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                                Loader.methodCache.put(-233523752, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        decoded[position] = charValue;
                        position++;
                        int loopCounter = scratchSlotNext2 + 13;
                        scratchSlot2 = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                    }
                    int doneCounter = scratchSlotNext2 + 107;
                    scratchSlot2 = doneCounter % 128;
                    int doneParity = doneCounter % 2;
                    // Only the local grid is replaced by the mapped copy; the static table is not
                    // modified.
                    grid = decoded;
                }
                char key = xorKey;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Object method = Loader.methodCache.get(-233523752);
                    if (method == null) {
                        method = ((Class) Loader.resolveClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                ViewConfiguration.getTouchSlop() >> 8, TextUtils.indexOf("", '0', 0, 0) + 41))
                                .getMethod("", int.class);
                        Loader.methodCache.put(-233523752, method);
                    }
                    // Used as the row width: a cell at row r and column c sits at index r ×
                    // gridSize + c.
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
                char[] result = new char[length];
                int evenLength;
                // With an odd length the last char only has offset subtracted. For length 7, index
                // 6 is handled here and pairs cover 0-1, 2-3 and 4-5.
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    result[evenLength] = (char) (chars[evenLength] - offset);
                } else {
                    evenLength = length;
                }
                // A length of 0 or 1 skips the pair loop, leaving only the offset tail and the
                // XOR.
                if (evenLength > 1) {
                    pair.index = 0;
                    while ((pair.index < evenLength ? 36 : 67) == 36) {
                        pair.first = chars[pair.index];
                        pair.second = chars[pair.index + 1];
                        // Two equal chars bypass the grid, and each has offset subtracted: with
                        // offset 3, the pair 'd','d' gives 'a','a'.
                        if ((pair.first == pair.second ? 0 : 1) != 1) {
                            result[pair.index] = (char) (pair.first - offset);
                            result[pair.index + 1] = (char) (pair.second - offset);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) gridSize;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) gridSize;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) gridSize;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) gridSize;
                                args[1] = pair;
                                args[0] = pair;
                                // The returned value is compared with pair.col2 to choose among
                                // the three cases below.
                                Object method = Loader.methodCache.get(551136299);
                                if (method == null) {
                                    method = ((Class) Loader.resolveClass((char) (24707 - View.combineMeasuredStates(0, 0)),
                                            ViewConfiguration.getWindowTouchSlop() >> 8,
                                            40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    Loader.methodCache.put(551136299, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            // In this case the first output index comes from a second reflected
                            // call, and the second from row2 × gridSize + col2.
                            if (lookup == pair.col2) {
                                int shifted;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) gridSize;
                                    args[8] = pair;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = Loader.methodCache.get(1316879339);
                                    if (method == null) {
                                        char classKey = (char) (24706 - ImageFormat.getBitsPerPixel(0));
                                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) Loader.resolveClass(classKey, packedPositionGroup,
                                                41 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        Loader.methodCache.put(1316879339, method);
                                    }
                                    shifted = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                int second = pair.row2 * gridSize + pair.col2;
                                result[pair.index] = grid[shifted];
                                result[pair.index + 1] = grid[second];
                            } else if (pair.row1 == pair.row2) {
                                int rowCounter = scratchSlotNext2 + 93;
                                scratchSlot2 = rowCounter % 128;
                                int rowParity = rowCounter % 2;
                                pair.col1 = (pair.col1 + gridSize - 1) % gridSize;
                                pair.col2 = (pair.col2 + gridSize - 1) % gridSize;
                                int first = pair.row1 * gridSize + pair.col1;
                                int second = pair.row2 * gridSize + pair.col2;
                                result[pair.index] = grid[first];
                                result[pair.index + 1] = grid[second];
                            } else {
                                int first = pair.row1 * gridSize + pair.col2;
                                int second = pair.row2 * gridSize + pair.col1;
                                result[pair.index] = grid[first];
                                result[pair.index + 1] = grid[second];
                            }
                        }
                        pair.index += 2;
                    }
                }
                // The XOR covers the whole length, including an odd tail char: 0x0041 ^ 0x359A =
                // 0x35DB.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                objectArr[0] = new String(result);
                return;
            }
            // As in the outer decode, a wrapped cause is thrown in place of the reflection
            // wrapper, and rethrow lets checked throwables out.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(error);
        }

        /**
         * A null name makes SQLiteOpenHelper use an in-memory database. Version 1 means onCreate
         * runs only when the file is created.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        /**
         * SQLiteOpenHelper calls this inside a transaction, so if either execSQL throws, both
         * statements are rolled back and the failure surfaces through getWritableDatabase in the
         * SqlStorage constructor.
         */
        @Override
        public final void onCreate(SQLiteDatabase db) {
            int counter = stateC + 105;
            stateD = counter % 128;
            int parity = counter % 2;
            // isReadOnly false selects 0, so the first statement runs only on a writable database;
            // the second always runs.
            if ((!db.isReadOnly() ? 0 : 1) == 0) {
                int writableCounter = stateD + 41;
                stateC = writableCounter % 128;
                int writableParity = writableCounter % 2;
                // For a window touch slop below 256, shifting right by 8 gives 0, so the offset is
                // 108. For a key repeat timeout below 65536 the length is 21.
                byte offset = (byte) (108 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21;
                Object[] objectArray = new Object[1];
                decode(offset, "", length, objectArray);
                db.execSQL(((String) objectArray[0]).intern());
            }
            // For a double-tap timeout below 65536 the offset is 26, and for a maximum drawing
            // cache size below 16777216 the length is 67.
            byte offset = (byte) (26 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 67;
            Object[] objectArray = new Object[1];
            decode(offset, "", length, objectArray);
            db.execSQL(((String) objectArray[0]).intern());
        }

        /**
         * Only the counters are stepped; the schema is left unchanged.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            int counter = stateD + 17;
            stateC = counter % 128;
            int parity = counter % 2;
        }
    }
}
