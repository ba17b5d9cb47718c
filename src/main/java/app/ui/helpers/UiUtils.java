/*
 * Collects unrelated static helpers for views, JSON points, lists, files, scroll edge effects,
 * text diffs, Compose text styles and packed layout constraints, plus a singleton that answers
 * OkHttp authentication challenges. Most methods are independent and keep no state. The exceptions
 * are the cached reflection field and its ready flag used by setViewFlags, and the shared counter
 * bumped by incrementCounter. The constraint helpers all funnel through packConstraints, so every
 * one of them applies the same min/max and non-negative checks.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.export.ExportDocumentLauncher;
import app.export.ExportRequest;
import app.export.ExportResultCallback;
import app.ui.compose.Texts;

import com.airbnb.lottie.parser.PointFParser;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import com.evlato.note.R;

import kotlin.comparisons.ComparisonsKt;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import okio.Path;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import coil.ImageLoader;

import com.airbnb.lottie.parser.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import runtime.Counter;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.ui.unit.IntSizeKt;

import okio.FileSystem;

import kotlinx.coroutines.internal.Symbol;

import androidx.compose.ui.text.TextStyle;

import app.ui.compose.PackedConstraints;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UiUtils implements Authenticator {

    /**
     * Cached handle to the private view flags field; stays null when the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt even when it fails, so a missing field is not looked up
     * again on later calls.
     */
    public static boolean reflectionReady;
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final UiUtils INSTANCE = new UiUtils();

    // The view flags live in a private field, so they are written through reflection.
    public void setViewFlags(View view, int flags) {
        if (!reflectionReady) {
            try {
                Class<?> viewClazz = View.class;
                viewFlagsField = viewClazz.getDeclaredField("mViewFlags"); //NON-NLS
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            reflectionReady = true;
        }
        if (viewFlagsField != null) {
            try {
                int oldViewFlags = viewFlagsField.getInt(view);
                // Bits 2 and 3 (mask 0xc) of the old flags are cleared and every other old bit is
                // kept, then flags is ORed in unmasked. For old 0x1F and flags 0x4: 0x1F & ~0xc =
                // 0x13, then 0x13 | 0x4 = 0x17.
                int newFlags = flags | (oldViewFlags & ~0xc);
                viewFlagsField.setInt(view, newFlags);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so every challenge response is
     * passed back to the caller unchanged.
     */
    @Override
    public Request authenticate(Route chain, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }

    // Tokens 1 and 3 hold a whole point; token 7 gives one value used for both coordinates.
    public Object readPoint(JsonReader reader, float scale) throws IOException {
        // Shifts the token's ordinal to a 1-based number so it can be compared with the cases
        // below.
        int type = reader.peek().ordinal() + 1;
        if (type == 1 || type == 3) {
            return PointFParser.INSTANCE.parse(reader, scale);
        } else if (type == 7) {
            // Reads two consecutive numbers as x then y, each multiplied by scale, then skips any
            // further values left in the current container.
            PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        } else {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + reader.peek());
        }
    }

    public static final ArrayList arrayListOf(Object... objArr) {
        // Zero arguments give a fresh empty list; otherwise the elements are copied into a new
        // mutable ArrayList that does not share objArr.
        return objArr.length == 0 ? new ArrayList() : new ArrayList(ArraysKt.asList(objArr));
    }

    public static final List singletonList(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final List normalizeList(List list) {
        int size = list.size();
        // Size 0 returns the shared EmptyList, size 1 a new immutable singleton of that element,
        // and any larger list is returned as the same object.
        return size != 0 ? size != 1 ? list : singletonList(list.get(0)) : EmptyList.INSTANCE;
    }

    public static final int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Gives -1 for an empty list.
        return list.size() - 1;
    }

    /**
     * Searches the whole list, which must be sorted ascending under compareValues. It returns the
     * index of a match or -(insertion point + 1). For [1, 3, 5] and 4: mid 1 holds 3 < 4, so i =
     * 2; mid 2 holds 5 > 4, so i3 = 1; the loop ends and -3 is returned, meaning insertion point
     * 2.
     */
    public static int binarySearch(ArrayList arrayList, Comparable comparable) {
        int size = arrayList.size();
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        int size2 = arrayList.size();
        int i = 0;
        if (size < 0) {
            throw new IllegalArgumentException("fromIndex (" + i + ") is greater than toIndex (" + size + ").");
        }
        if (size > size2) {
            throw new IndexOutOfBoundsException("toIndex (" + size + ") is greater than size (" + size2 + ").");
        }
        int i3 = size - 1;
        while (i <= i3) {
            // The unsigned shift halves the sum correctly even when i + i3 overflows int.
            int i4 = (i + i3) >>> 1;
            int i5 = ComparisonsKt.compareValues((Comparable) arrayList.get(i4), comparable);
            if (i5 < 0) {
                i = i4 + 1;
            } else {
                if (i5 <= 0) {
                    return i4;
                }
                i3 = i4 - 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Builds an image loader with every builder option left at its default.
     */
    public static final ImageLoader createStateHolder(Context context) {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        return builder.build();
    }

    /**
     * Suspends until the export result arrives. getOrThrow returns the value if the callback
     * already resumed, or the suspended marker otherwise.
     */
    public static final Object requestAndAwait(Context context, ExportDocumentLauncher exportLauncher, String mimeType, String fileName, String content, Continuation continuation) {
        SafeContinuation result = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // The argument order is swapped: fileName goes first and mimeType second.
        ExportRequest request = new ExportRequest(fileName, mimeType);
        ExportResultCallback callback = new ExportResultCallback<>(result, context, content);
        // The callback must be in place before launch so the result can reach it. The launcher
        // holds one callback, so a second call before the first result replaces the first call's
        // callback.
        exportLauncher.resultCallback = callback;
        exportLauncher.launcher.launch(request);
        return result.getOrThrow();
    }

    public static final List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Unlike arrayListOf, a non-empty result is a list view backed by elements, not a copy, so
        // later writes to the array show through.
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Deletes everything inside dir but not dir itself, and does nothing when dir does not exist.
     */
    public static final void deleteRecursively(FileSystem fileStore, Path dir) throws IOException {
        List list;
        try {
            list = fileStore.list(dir);
        } catch (FileNotFoundException e) {
            return;
        }
        IOException iOException = null;
        Iterator it = ((ArrayList) list).iterator();
        while (it.hasNext()) {
            Path child = (Path) it.next();
            try {
                boolean z = fileStore.metadata(child).isDirectory();
                // A subdirectory is emptied first so that the delete below can remove it.
                if (z) {
                    deleteRecursively(fileStore, child);
                }
                fileStore.delete(child);
            } catch (IOException e) {
                // Only the first failure is kept; the loop goes on so as many children as possible
                // are removed, then that failure is rethrown.
                if (iOException == null) {
                    iOException = e;
                }
            }
        }
        if (iOException != null) {
            throw sneakyThrow(iOException);
        }
    }

    public static EdgeEffect createEdgeEffect(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The constructor taking an attribute set is used from API level S, with null meaning no
        // attributes.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new EdgeEffect(context, null) : new EdgeEffect(context);
    }

    public static void onPullEdge(EdgeEffect edgeEffect, float f) {
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API level S the pull goes through onPullDistance; earlier levels fall back to
            // onPull.
            edgeEffect.onPullDistance(f, 0.0f);
        } else {
            edgeEffect.onPull(f, 0.0f);
        }
    }

    public static float getPullDistance(EdgeEffect edgeEffect) {
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        // Earlier API levels cannot report the distance, so they report 0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? edgeEffect.getDistance() : 0.0f;
    }

    /**
     * blanked must be at least as long as text. A space in blanked keeps that character of text plain, and
     * each run of other characters is wrapped in ⟬ ⟭. "abcd" against " xx " gives "a⟬bc⟭d".
     */
    public static String highlightDiff(String text, String blanked) {
        StringBuilder sb = new StringBuilder();
        char[] textChars = text.toCharArray();
        char[] blankedChars = blanked.toCharArray();
        boolean inRun = false;
        for (int i = 0; i < textChars.length; i++) {
            // A space closes any open run, placing ⟭ before this plain character.
            if (blankedChars[i] == ' ') {
                if (inRun) {
                    sb.append("\u27ed");
                    sb.append(textChars[i]);
                    inRun = false;
                } else {
                    sb.append(textChars[i]);
                }
            } else {
                if (i == 0) {
                    sb.append("\u27ec");
                    sb.append(textChars[i]);
                } else if (!inRun) {
                    sb.append("\u27ec");
                    sb.append(textChars[i]);
                } else {
                    sb.append(textChars[i]);
                }
                // A run that reaches the last character is closed here, since no later space will
                // close it: "abcd" against "  xx" gives "ab⟬cd⟭".
                if (i == textChars.length - 1) {
                    sb.append("\u27ed");
                }
                inRun = true;
            }
        }
        return sb.toString();
    }

    /**
     * Blanks with spaces a substring of text within [start, end) that also occurs in other, in both
     * strings. It then recurses on the parts before and after the match. end must not exceed
     * text.length().
     */
    public static String[] blankCommonSubstrings(String text, int start, int end, String other) {
        // Holds the two strings as they are blanked step by step; recursive results replace it
        // wholesale.
        String[] texts = {text, other};
        // Window lengths halve from text.length(): for length 10 they are 10, 5, 2, 1. Lengths
        // longer than end - start try no window.
        for (int length = text.length(); length > 0; length /= 2) {
            // The bound makes the last window end exactly at end. Text "abcd", other "xbcx", range
            // [0, 4): length 4 finds nothing, length 2 finds "bc" at 1, giving "a  d" and "x  x".
            // The two one-character recursions on "a" and "d" find no match.
            for (int from = start; from < (end - length) + 1; from++) {
                String substring = texts[0].substring(from, from + length);
                // Takes the first occurrence in other, counted over the already-blanked string.
                int indexOf = texts[1].indexOf(substring);
                if (indexOf != -1) {
                    char[] charArray = texts[0].toCharArray();
                    for (int i4 = from; i4 < from + length; i4++) {
                        charArray[i4] = ' ';
                    }
                    texts[0] = new String(charArray);
                    char[] charArray2 = texts[1].toCharArray();
                    for (int i5 = indexOf; i5 < indexOf + length; i5++) {
                        charArray2[i5] = ' ';
                    }
                    texts[1] = new String(charArray2);
                    // The right-hand recursion below receives the strings as the left-hand
                    // recursion left them.
                    if (from > start) {
                        texts = blankCommonSubstrings(texts[0], start, from, texts[1]);
                    }
                    if (from + length < end) {
                        texts = blankCommonSubstrings(texts[0], from + length, end, texts[1]);
                    }
                    // The first match ends both loops.
                    length = 0;
                    break;
                }
            }
        }
        return texts;
    }

    public static final TextStyle defaultTextStyle(Composer composer) {
        // The group key must be closed by the matching endReplaceableGroup before returning, or
        // the composer's group structure is left unbalanced.
        composer.startReplaceableGroup(1962211835);
        long fontSize = intToPacked(16);
        long color = ColorResources_androidKt.colorResource(R.color.text, composer, 0);
        TextStyle style = TextStyle.Companion.getDefault().merge(Texts.spanStyle(color, fontSize, null, null));
        composer.endReplaceableGroup();
        return style;
    }

    public static final TextStyle defaultSubTextStyle(Composer composer) {
        composer.startReplaceableGroup(1780705755);
        long fontSize = intToPacked(12);
        long color = ColorResources_androidKt.colorResource(R.color.sub_text, composer, 0);
        TextStyle style = TextStyle.Companion.getDefault().merge(Texts.spanStyle(color, fontSize, null, null));
        composer.endReplaceableGroup();
        return style;
    }

    public static final long packFloat(float f, long j) {
        // Masking to 32 bits is needed because a negative float's bits sign-extend when widened
        // and would overwrite the high word. intToPacked(16) gives 0x1_4180_0000, with float bits
        // 0x41800000 in the low word.
        long packed = j | (((long) Float.floatToIntBits(f)) & 4294967295L);
        return packed;
    }

    public static final long intToPacked(int i) {
        return packFloat((float) i, 4294967296L);
    }

    public static final long doubleToPacked(double d) {
        return packFloat((float) d, 4294967296L);
    }

    public static final boolean hasNoUnit(long j) {
        // Tests bits 32 to 39; for intToPacked(16) these hold 1, so the result is false.
        return (j & 0xff00000000L) == 0L;
    }

    public static final void resetState() {
        // Always throws; it never returns normally.
        throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }

    /**
     * Checks run in order: width max against min, then height max against min, then both mins for
     * being non-negative. The first failing check decides the message.
     */
    public static final long packConstraints(int i, int i2, int i3, int i4) {
        boolean z = true;
        if (!(i2 >= i)) {
            StringBuilder sb = new StringBuilder();
            sb.append("maxWidth(");
            sb.append(i2);
            sb.append(") must be >= than minWidth(");
            sb.append(i);
            sb.append(')');
            throw new IllegalArgumentException(sb.toString());
        } else if (!(i4 >= i3)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("maxHeight(");
            sb2.append(i4);
            sb2.append(") must be >= than minHeight(");
            sb2.append(i3);
            sb2.append(')');
            throw new IllegalArgumentException(sb2.toString());
        } else {
            if (i < 0 || i3 < 0) {
                z = false;
            }
            if (!z) {
                throw new IllegalArgumentException("minWidth(" + i + ") and minHeight(" + i3 + ") must be >= 0");
            }
            return PackedConstraints.Companion.create(i, i2, i3, i4);
        }
    }

    public static long packConstraintsOrMax(int i, int i2, int i3) {
        int i4;
        int i5;
        // Bit 2 of the flags makes the width bound unbounded and bit 8 the height bound. Both
        // minimums are 0, so (100, 200, 2) gives widths 0 to MAX and heights 0 to 200.
        if ((i3 & 2) != 0) {
            i4 = Integer.MAX_VALUE;
        } else {
            i4 = i;
        }
        if ((i3 & 8) != 0) {
            i5 = Integer.MAX_VALUE;
        } else {
            i5 = i2;
        }
        return packConstraints(0, i4, 0, i5);
    }

    public static final long combineConstraints(long j, long j2) {
        // j2 carries the width in its high 32 bits and the height in its low 32 bits. Each is
        // clamped into j's range, so 500x50 against width 0..300 and height 100..200 becomes
        // 300x100.
        int width = RangesKt.coerceIn((int) (j2 >> 32), PackedConstraints.minWidth(j), PackedConstraints.maxWidth(j));
        int height = RangesKt.coerceIn((int) (j2 & 4294967295L), PackedConstraints.minHeight(j), PackedConstraints.maxHeight(j));
        return IntSizeKt.IntSize(width, height);
    }

    public static final int coerceWidth(int i, long j) {
        return RangesKt.coerceIn(i, PackedConstraints.minWidth(j), PackedConstraints.maxWidth(j));
    }

    public static final int coerceHeight(int i, long j) {
        return RangesKt.coerceIn(i, PackedConstraints.minHeight(j), PackedConstraints.maxHeight(j));
    }

    /**
     * Adds i to both width bounds and i2 to both height bounds, clamping each at 0, while an
     * unbounded maximum stays unbounded. Width 10..100 with i = -20 becomes 0..80.
     */
    public static final long offsetConstraints(long j, int i, int i2) {
        int i3;
        int h = PackedConstraints.minWidth(j);
        int i4 = 0;
        int i5 = h + i;
        if (i5 >= 0) {
            i3 = i5;
        } else {
            i3 = 0;
        }
        int f = PackedConstraints.maxWidth(j);
        if (f != Integer.MAX_VALUE && (f = f + i) < 0) {
            f = 0;
        }
        int g = PackedConstraints.minHeight(j) + i2;
        if (g >= 0) {
            i4 = g;
        }
        int e = PackedConstraints.maxHeight(j);
        if (e != Integer.MAX_VALUE) {
            e += i2;
            if (e < 0) {
                e = 0;
            }
        }
        return packConstraints(i3, f, i4, e);
    }

    /**
     * Walks up the parents until one carries the owner tag. It returns null once a parent is not a
     * View, such as the root's parent.
     */
    public static LifecycleOwner findLifecycleOwner(View view) {
        LifecycleOwner owner = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
        while (owner == null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
                owner = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
            } else {
                break;
            }
        }
        return owner;
    }

    public static void incrementCounter() {
        // Bumps a static counter shared by every caller.
        Counter.count++;
    }

    public static final int hexDigitValue(char c) {
        // ':' follows '9', and 'g' and 'G' follow 'f' and 'F', so the ranges are half-open. 'b'
        // gives 98 - 97 + 10 = 11, and both letter cases are accepted.
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        int base = 97;
        if (!('a' <= c && c < 'g')) {
            base = 65;
            if (!('A' <= c && c < 'G')) {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
        }
        return c - base + 10;
    }

    public static final void requireAttribute(TypedArray array, int index) {
        // Rejects an index that the typed array holds no value for.
        if (!array.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so a checked exception escapes without being
        // declared. The declared return type lets callers write throw sneakyThrow(e) to end a
        // path.
        throw (T) thrown;
    }
}
