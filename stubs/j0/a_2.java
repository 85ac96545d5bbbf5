// Futures stand-in: async function.
package j0;

public interface a_2 {
    e4.a_2 apply(Object input);
}
