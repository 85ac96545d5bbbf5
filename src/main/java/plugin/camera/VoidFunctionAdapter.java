/*
 * Wraps a Kotlin function so that its result is discarded. invoke forwards the value and always
 * returns null.
 */
package plugin.camera;

import kotlin.jvm.functions.Function1;

/**
 * Hands the value to the function it wraps and answers nothing.
 */
final public class VoidFunctionAdapter implements Function1 {
    public final Function1 function;

    public VoidFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object value) {
        function.invoke(value);
        return null;
    }
}
