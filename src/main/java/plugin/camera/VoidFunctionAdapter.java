package plugin.camera;

/**
 * Hands the value to the function it wraps and answers nothing.
 */
final public class VoidFunctionAdapter implements f6.l_2 {
    public final f6.l_2 function;

    public VoidFunctionAdapter(f6.l_2 function) {
        this.function = function;
    }

    @Override
    public Object f(Object value) {
        function.f(value);
        return null;
    }
}
