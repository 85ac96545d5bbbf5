// Futures stand-in: finished future.
package j0;

public final class h_2 {
    public static final e4.a_2 V = w3.hc.a(completer -> completer.a(null));
}
