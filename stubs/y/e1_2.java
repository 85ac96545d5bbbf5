// Camera stand-in: surface provider.
package y;

public interface e1_2 {
    void b(q1_2 request);
}
