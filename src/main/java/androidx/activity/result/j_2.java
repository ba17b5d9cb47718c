package androidx.activity.result;

/** PickVisualMediaRequest under its R8 name: a is the media type; e.d_2 builds the real request from it. */
public final class j_2 {
    public e.d_2.c_2 a;
}
