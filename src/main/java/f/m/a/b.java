/*
 * Variant of a.b whose d gathers writer, value and the f_4 entries into one array and passes it to
 * d.invoke with c_3 as the receiver.
 */
package f.m.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public class b extends a.b {

    public b(Type type, Set annotations, Object target, Method method, int parameterCount, int offset,
            boolean flag) {
        super(type, annotations, target, method, parameterCount, offset, flag);
    }

    @Override
    public void d(e0 lookup, b0 writer, Object value) throws InvocationTargetException {
        // Arguments are the writer, the value, then the extra adapters
        r_2[] adapters = this.f_4;
        // With two f_4 entries the array is [writer, value, f_4[0], f_4[1]].
        Object[] args = new Object[adapters.length + 2];
        args[0] = writer;
        args[1] = value;
        System.arraycopy(adapters, 0, args, 2, adapters.length);
        try {
            d.invoke(c_3, args);
        } catch (IllegalAccessException e) {
            // IllegalAccessException becomes AssertionError, while InvocationTargetException
            // reaches the caller.
            throw new AssertionError();
        }
    }
}
