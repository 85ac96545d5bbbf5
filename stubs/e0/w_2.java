// Camera stand-in: white-balance states.
package e0;

public enum w_2 {
    SEARCHING, CONVERGED
}
