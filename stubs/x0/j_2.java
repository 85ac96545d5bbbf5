// Futures stand-in: resolver.
package x0;

public interface j_2 {
    Object A(i_2 completer);
}
