// Camera stand-in: release callback; the last camera released finishes e.
package c1;

public class j_2 implements Runnable {
    private final e0.q0_2 repository;
    private final Object camera;

    public j_2(int kind, Object repository, Object camera) {
        this.repository = (e0.q0_2) repository;
        this.camera = camera;
    }

    public void run() {
        synchronized (repository.a) {
            repository.c.remove(camera);
            if (repository.c.isEmpty()) repository.e.a(null);
        }
    }
}
