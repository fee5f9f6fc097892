/*
 * Checks SubscriberRegistryFunction, whose constructor argument picks the job: 0 collects a
 * class's @Subscribe methods and 1 returns its flattened type hierarchy. The nested classes are
 * fixtures: an override that repeats the annotation, a generic override whose bridge method must
 * not be returned, and two shapes that must be rejected.
 */
package com.google.common.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SubscriberMethodsTest {
    static class Base {
        @Subscribe
        public void onText(String text) {
        }

        @Subscribe
        public void onNumber(Integer number) {
        }
    }

    static class Child extends Base {
        @Override
        @Subscribe
        public void onText(String text) {
        }

        /**
         * Has no annotation, so it must not count among the methods found.
         */
        public void notSubscribed(String text) {
        }
    }

    static class Generic<T> {
        @Subscribe
        public void onEvent(T event) {
        }
    }

    /**
     * Compiling this override also yields a synthetic bridge onEvent(Object), which javac gives
     * the same annotation; the test checks that it is never returned.
     */
    static class Concrete extends Generic<String> {
        @Override
        @Subscribe
        public void onEvent(String event) {
        }
    }

    static class TwoParameters {
        @Subscribe
        public void on(String a, String b) {
        }
    }

    static class Primitive {
        @Subscribe
        public void on(int number) {
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void findsOneSubscriberPerSignatureAcrossSupertypes() {
        List<Method> methods = (List<Method>) new SubscriberRegistryFunction(0).apply(Child.class);
        // Base.onText and Child.onText share a signature and count once, which together with
        // onNumber makes two.
        assertEquals(2, methods.size());
        assertEquals(Set.of("onText", "onNumber"), Set.of(methods.get(0).getName(), methods.get(1).getName()));
        for (Method method : (List<Method>) new SubscriberRegistryFunction(0).apply(Concrete.class)) {
            assertFalse(method.isSynthetic());
        }
        assertThrows(IllegalArgumentException.class, () -> new SubscriberRegistryFunction(0).apply(TwoParameters.class));
        // A subscriber declared with primitive int must be rejected with a message naming the
        // wrapper type, Integer.
        String message = assertThrows(IllegalArgumentException.class, () -> new SubscriberRegistryFunction(0).apply(Primitive.class)).getMessage();
        assertTrue(message, message.contains("Integer"));
    }

    @Test
    public void flattensTheTypeHierarchy() {
        assertEquals(Set.of(Child.class, Base.class, Object.class), new SubscriberRegistryFunction(1).apply(Child.class));
    }
}
