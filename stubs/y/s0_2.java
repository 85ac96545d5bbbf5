// Camera stand-in: frame metadata.
package y;

public interface s0_2 {
    int d();
}
