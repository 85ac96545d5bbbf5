// Camera stand-in: camera control.
package e0;

public interface e0_2 {
}
