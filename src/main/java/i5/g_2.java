package i5;

import android.content.Context;

import coil.request.ImageRequest;
import coil.target.Target;

/** coil.request.ImageRequest under its R8 name; a_2 is its Builder. */
public final class g_2 {

    /** ImageRequest.Builder: c is data, d the target; M, N, O are the resolved lifecycle, size resolver and scale that target() resets; a is build. */
    public static final class a_2 {
        private final Context context;
        public Object c;
        public Target d;
        public Object M;
        public Object N;
        public int O;

        public a_2(Context context) {
            this.context = context;
        }

        public ImageRequest a() {
            return new ImageRequest.Builder(context).data(c).target(d).build();
        }
    }
}
