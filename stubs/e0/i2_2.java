// Camera stand-in: request result.
package e0;

public class i2_2 {
}
