// Futures stand-in: future builder.
package w3;

public final class hc {
    public static e4.a_2 a(x0.j_2 resolver) {
        x0.i_2 completer = new x0.i_2();
        // Unlike CallbackToFutureAdapter.getFuture, an exception from the resolver escapes here.
        resolver.A(completer);
        return completer;
    }
}
