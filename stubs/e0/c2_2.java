// Camera stand-in: session output.
package e0;

public class c2_2 {
}
