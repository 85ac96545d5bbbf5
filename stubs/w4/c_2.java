// Scanner stand-in: detection speed.
package w4;

public enum c_2 {
    NORMAL, UNRESTRICTED
}
