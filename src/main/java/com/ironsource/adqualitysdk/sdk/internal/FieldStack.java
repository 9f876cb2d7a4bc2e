/*
 * Keeps a stack of field lists, one per frame; adds and removes always go to the list at
 * currentIndex, while push and pop move that index and insert or drop the top list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A stack of field lists; fields are added to and removed from the top frame.
 */
public final class FieldStack {

    private List<List<Field>> frames;
    private int currentIndex;

    public FieldStack() {
        frames = new ArrayList<>();
        // Starting at -1 and then incrementing opens frame 0 the same way push opens every later
        // frame.
        currentIndex = -1;
        currentIndex++;
        frames.add(currentIndex, new ArrayList<Field>());
    }

    final void addField(Field field) {
        frames.get(currentIndex).add(field);
    }

    final void removeField(Field field) {
        frames.get(currentIndex).remove(field);
    }

    final void push() {
        currentIndex++;
        frames.add(currentIndex, new ArrayList<Field>());
    }

    final void pop() {
        frames.remove(currentIndex);
        currentIndex--;
    }

    /**
     * Returns the live list of frames, so callers see and can change every frame.
     */
    final List<List<Field>> getFrames() {
        return frames;
    }
}
