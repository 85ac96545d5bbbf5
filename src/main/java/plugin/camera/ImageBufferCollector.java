/*
 * Holds one ring buffer, built with its own drop listener, for collected frames.
 */
package plugin.camera;

/**
 * Owns the ring buffer of settled frames that kind 2 of CallbackAdapter.a fills.
 */
final public class ImageBufferCollector {
    public final a3.d ringBuffer = new a3.d(new a5.m_2());
}
