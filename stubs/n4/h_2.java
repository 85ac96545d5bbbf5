// Camera stand-in: surface producer callback.
package n4;

public class h_2 implements io.flutter.view.TextureRegistry.SurfaceProducer.Callback {
    public h_2(int kind, Object target) {
    }
}
