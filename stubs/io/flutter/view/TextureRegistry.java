// Flutter stand-in: texture registry.
package io.flutter.view;

import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.view.Surface;

public interface TextureRegistry {
    class SurfaceProducer {
        public ImageReader reader;

        public interface Callback {
        }

        /**
         * The callback is ignored here; Flutter keeps it and calls it.
         */
        public void setCallback(Callback callback) {
        }

        public void setSize(int width, int height) {
            reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        }

        public Surface getSurface() {
            return reader.getSurface();
        }
    }
}
