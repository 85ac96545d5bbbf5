// Camera stand-in: capture request.
package e0;

public class a1_2 {
}
