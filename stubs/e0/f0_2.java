// Camera stand-in: camera info.
package e0;

public class f0_2 {
}
