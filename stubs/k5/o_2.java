// Flutter stand-in: method call: its name and arguments by name.
package k5;

import java.util.Map;

public class o_2 {
    public final String a;
    private final Map<String, Object> arguments;

    public o_2(String method, Map<String, Object> arguments) {
        a = method;
        this.arguments = arguments;
    }

    public Object a(String name) {
        return arguments.get(name);
    }
}
