// Camera stand-in: a frame; luma bytes, if any, make its one-plane image.
package y;

import android.media.Image;

import java.nio.ByteBuffer;

public class y0_2 {
    public final s0_2 info;
    public int closed;
    private final Image image;

    public y0_2(s0_2 info, int width, int height, byte[] luma) {
        this.info = info;
        image = luma == null ? null : new Image() {
            final Plane plane = new Plane() {
                public int getRowStride() { return width; }
                public int getPixelStride() { return 1; }
                public ByteBuffer getBuffer() { return ByteBuffer.wrap(luma); }
            };
            public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            // A real Image in YUV_420_888 format has three planes (Y, U and V), but this stub
            // returns only the luma plane.
            public Plane[] getPlanes() { return new Plane[]{plane}; }
            public void close() { }
        };
    }

    public s0_2 h() {
        return info;
    }

    public Image u() {
        return image;
    }

    public void close() {
        closed++;
    }
}
