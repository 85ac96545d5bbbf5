// Camera stand-in: focus states.
package e0;

public enum v_2 {
    SCANNING, PASSIVE_FOCUSED, LOCKED_FOCUSED
}
