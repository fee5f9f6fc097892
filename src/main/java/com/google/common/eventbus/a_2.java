package com.google.common.eventbus;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Primitives;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class a_2 implements Function {

    public final int c;

    public a_2(int i) {
        this.c = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Selector 0 maps a class to its @Subscribe methods; any other selector maps it to the set
        // of types from TypeSet().Y().
        switch (this.c) {
            case 0:
                Class<?> clazz = (Class) obj;
                LoadingCache loadingCache = SubscriberRegistry.a;
                TypeToken token = TypeToken.e(clazz);
                Set types = token.new TypeSet().Y();
                HashMap hashMap = new HashMap();
                Iterator it = types.iterator();
                // Scans every Class in that type set, not just the class itself.
                while (it.hasNext()) {
                    for (Method method : ((Class) it.next()).getDeclaredMethods()) {
                        // Synthetic methods are skipped even when they carry the annotation.
                        if (method.isAnnotationPresent(Subscribe.class) && !method.isSynthetic()) {
                            Class<?>[] parameterTypes = method.getParameterTypes();
                            // A subscriber must take exactly one parameter.
                            Preconditions.k(parameterTypes.length == 1, method, parameterTypes.length);
                            // wrapper type of the parameter, used in the error message
                            Class<?> wrapperType = parameterTypes[0];
                            Class<?> boxed = (Class<?>) Primitives.a.get(wrapperType);
                            if (boxed != null) {
                                wrapperType = boxed;
                            }
                            // A primitive parameter is rejected; the message names its wrapper
                            // type.
                            Preconditions.l(!parameterTypes[0].isPrimitive(), method, parameterTypes[0].getName(), wrapperType.getSimpleName());
                            SubscriberRegistry.MethodIdentifier identifier = new SubscriberRegistry.MethodIdentifier(method);
                            // Only the first method seen for an identifier is kept, so the order
                            // of the type set decides which declaration wins.
                            if (!hashMap.containsKey(identifier)) {
                                hashMap.put(identifier, method);
                            }
                        }
                    }
                }
                // Order follows HashMap iteration, not declaration order.
                return ImmutableList.j(hashMap.values());
            default:
                Class<?> cls = (Class) obj;
                LoadingCache cache = SubscriberRegistry.a;
                return ImmutableSet.k(TypeToken.e(cls).new TypeSet().Y());
        }
    }
}
