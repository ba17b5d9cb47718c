package z4;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** coil.ImageLoader under its R8 name: hands each call on to the real loader; a is enqueue. */
public final class f {
    private final ImageLoader loader;

    public f(ImageLoader loader) {
        this.loader = loader;
    }

    public void a(ImageRequest request) {
        loader.enqueue(request);
    }
}
