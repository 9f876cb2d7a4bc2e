/*
 * Tests a typed field against an optional type filter and then an optional handler function.
 * matches rejects the field when the filter refuses it. Otherwise, if a handler is set, it calls
 * the handler with guard, verifier and the modifiers with the field placed in front, and the
 * result's isMatch decides. With neither a filter nor a handler set, every field matches. The
 * Builder fills a single instance, so each filter call replaces the previous filter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class MethodMatcher {
    private TypeFilter typeFilter;
    private Function action;

    public final boolean matches(TypedField subject, StringDecoder2 guard, WebViewBridge verifier, List<Object> modifiers) {
        if (this.typeFilter != null && !this.typeFilter.accepts(subject)) {
            return false;
        } else if (this.action != null) {
            // Copies modifiers so that inserting the subject at index 0 never changes the caller's
            // list; for example, [a, b] becomes [subject, a, b] for the handler.
            List modified = new ArrayList(modifiers);
            modified.add(0, subject);
            return this.action.apply(guard, verifier, modified).isMatch();
        } else {
            return true;
        }
    }

    static final class InstanceFilter extends TypeFilter {
        InstanceFilter(Class type) {
            super(type);
        }

        @Override
        final boolean accepts(TypedField field) {
            // Tests the field's current value rather than its declared type, and isInstance
            // returns false for null, so a field holding null never matches.
            return this.getType2().isInstance(field.get());
        }
    }

    static final class ExactTypeFilter extends TypeFilter {
        ExactTypeFilter(Class type) {
            super(type);
        }

        @Override
        public final boolean accepts(TypedField field) {
            // Compares the declared type exactly, so a field declared as a subtype of the filter
            // type does not match.
            return this.getType2().equals(field.getField().getType());
        }
    }

    static final class SubclassFilter extends TypeFilter {
        SubclassFilter(Class type) {
            super(type);
        }

        @Override
        public final boolean accepts(TypedField field) {
            // Accepts the declared type or any subtype of it; for example, a filter on Number
            // accepts a field declared Integer.
            return this.getType2().isAssignableFrom(field.getField().getType());
        }
    }

    abstract static class TypeFilter {
        private Class type;

        TypeFilter(Class type) {
            this.type = type;
        }

        final Class getType2() {
            return this.type;
        }

        abstract boolean accepts(TypedField field);
    }

    public static final class Builder {
        /**
         * Every build call returns this same matcher, so builder calls made after build change
         * matchers that were already handed out.
         */
        private MethodMatcher matcher = new MethodMatcher();

        public final Builder subclassOf(Class baseType) {
            this.matcher.typeFilter = new SubclassFilter(baseType);
            return this;
        }

        public final Builder exactly(Class type) {
            this.matcher.typeFilter = new ExactTypeFilter(type);
            return this;
        }

        public final Builder instanceOf(Class type) {
            this.matcher.typeFilter = new InstanceFilter(type);
            return this;
        }

        public final Builder withHandler(Function handler) {
            this.matcher.action = handler;
            return this;
        }

        public final MethodMatcher build() {
            return this.matcher;
        }
    }
}
