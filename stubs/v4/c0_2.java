// Scanner stand-in: "camera not started" error.
package v4;

public class c0_2 extends Exception {
}
