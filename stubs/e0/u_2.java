// Camera stand-in: exposure states.
package e0;

public enum u_2 {
    SEARCHING, CONVERGED
}
