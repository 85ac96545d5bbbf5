// Camera stand-in: image-available listener.
package e0;

public interface j1_2 {
    void a(k1_2 reader);
}
