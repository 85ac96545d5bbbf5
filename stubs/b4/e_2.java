// Task stand-in: completion listener.
package b4;

public interface e_2 {
    void onComplete(j_2 task);
}
