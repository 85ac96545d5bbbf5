// Camera stand-in: capture result.
package e0;

public interface y_2 {
    v_2 i();

    u_2 f();

    w_2 h();
}
