/*
 * Provides two loader functions for an event-bus subscriber registry, selected by kind, and both
 * cast their input to Class. Kind 0 walks the class and every supertype from TypeToken and
 * collects each non-synthetic @Subscribe method with exactly one non-primitive parameter, keeping
 * one Method per name-and-parameter-types identifier. Any other kind returns the class's raw type
 * set as an ImmutableSet. An invalid subscriber signature throws IllegalArgumentException from
 * Preconditions, which aborts the whole scan, so no partial list is returned.
 */
package com.google.common.eventbus;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Primitives;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SubscriberRegistryFunction implements Function {

    public final int kind;

    public SubscriberRegistryFunction(int kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Selector 0 maps a class to its @Subscribe methods; any other selector maps it to the set
        // of its raw types from getTypes().rawTypes().
        switch (this.kind) {
            case 0:
                Class<?> clazz = (Class) obj;
                TypeToken token = TypeToken.of(clazz);
                // rawTypes holds the class itself, its superclasses and its interfaces, which is
                // how inherited subscriber methods are found.
                Set types = token.getTypes().rawTypes();
                HashMap hashMap = new HashMap();
                Iterator it = types.iterator();
                // Scans every Class in that type set, not just the class itself.
                while (it.hasNext()) {
                    // getDeclaredMethods includes private methods but not inherited ones; the
                    // outer loop over the type set covers inheritance.
                    for (Method method : ((Class) it.next()).getDeclaredMethods()) {
                        // Synthetic methods are skipped even when they carry the annotation.
                        if (method.isAnnotationPresent(Subscribe.class) && !method.isSynthetic()) {
                            Class<?>[] parameterTypes = method.getParameterTypes();
                            // A subscriber must take exactly one parameter.
                            Preconditions.checkArgument(parameterTypes.length == 1, "Subscriber %s has %s parameters; it must have exactly 1", method, parameterTypes.length);
                            // wrapper type of the parameter, used in the error message
                            Class<?> wrapperType = Primitives.wrap(parameterTypes[0]);
                            // A primitive parameter is rejected; the message names its wrapper
                            // type.
                            Preconditions.checkArgument(!parameterTypes[0].isPrimitive(), "Subscriber %s takes primitive %s; use %s instead", method, parameterTypes[0].getName(), wrapperType.getSimpleName());
                            // The name and parameter types identify a method, as Guava's private MethodIdentifier does.
                            List<Object> identifier = Arrays.asList(method.getName(), Arrays.asList(parameterTypes));
                            // Only the first method seen for an identifier is kept, so the order
                            // of the type set decides which declaration wins.
                            if (!hashMap.containsKey(identifier)) {
                                // Overloads with different parameter types are different keys and
                                // are all kept. Declarations with the same name and parameter
                                // types in several types of the set collapse to one entry.
                                hashMap.put(identifier, method);
                            }
                        }
                    }
                }
                // Order follows HashMap iteration, not declaration order.
                return ImmutableList.copyOf(hashMap.values());
            default:
                Class<?> cls = (Class) obj;
                // ImmutableSet.copyOf keeps the iteration order of rawTypes.
                return ImmutableSet.copyOf(TypeToken.of(cls).getTypes().rawTypes());
        }
    }
}
