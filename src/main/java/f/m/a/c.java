/*
 * Variant of a.b that stores extra types and two qualifier sets. It resolves h from lookup once in
 * a, and then d writes c(value) through h.toJson.
 */
package f.m.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public class c extends a.b {
    /**
     * Null until a runs, and d dereferences it, so a must be called before d.
     */
    public r_2<Object> h;
    public final Type[] i;
    public final Type j;
    public final Set k;
    public final Set l;

    public c(Type type, Set annotations, Object target, Method method, int parameterCount, int offset,
            boolean flag, Type[] parameterTypes, Type valueType, Set qualifiers, Set otherQualifiers) {
        super(type, annotations, target, method, parameterCount, offset, flag);
        this.i = parameterTypes;
        this.j = valueType;
        this.k = qualifiers;
        this.l = otherQualifiers;
    }

    @Override
    public void a(e0 lookup, r_2.e factory) {
        super.a(lookup, factory);
        // Skip past this factory when it would otherwise resolve to itself
        this.h = f.a.a.b.b(this.i[0], this.j) && this.k
                .equals(this.l) ? lookup.e(factory, this.j, this.l)
                : lookup.c(this.j, this.l);
    }

    @Override
    public void d(e0 lookup, b0 writer, Object value) throws InvocationTargetException {
        this.h.toJson(writer, c(value));
    }

}
