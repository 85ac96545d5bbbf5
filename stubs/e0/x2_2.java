// Camera stand-in: use case config.
package e0;

public class x2_2 {
}
