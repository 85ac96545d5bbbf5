// Camera stand-in: registration.
package k;

public class f_2 {
}
