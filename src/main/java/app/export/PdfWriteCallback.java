/*
 * Completes a PDF export once the create-document picker returns. With a Uri it opens an output
 * stream through the ContentResolver, writes the PDF and resumes the continuation with true; a
 * null Uri, or an IOException while opening or writing, resumes it with false. writePdf builds the
 * whole file in a ByteArrayOutputStream and copies it to the stream only at the end. writeObject
 * appends each numbered object and records its byte offset for the cross-reference table.
 */
package app.export;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PdfWriteCallback<O> implements ActivityResultCallback {

    public final Context context;
    public final ObjectRef<String> htmlRef;
    public final Continuation<Boolean> continuation;

    public PdfWriteCallback(final Context context, final ObjectRef<String> htmlRef, final Continuation<? super Boolean> continuation) {
        this.context = context;
        this.htmlRef = htmlRef;
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final Uri uri = (Uri) o;
        if (uri != null) {
            // Declared outside the try so that finally can close the stream after a success and
            // after an IOException alike.
            OutputStream os = null;
            try {
                os = context.getContentResolver().openOutputStream(uri);
                writePdf(os);
                continuation.resumeWith(true);
            } catch (final IOException e) {
                e.printStackTrace();
                continuation.resumeWith(false);
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (final IOException e) {
                        // onActivityResult declares no checked exceptions, so a failed close is
                        // rethrown unchecked through sneakyThrow.
                        throw sneakyThrow(e);
                    }
                }
            }
        } else {
            continuation.resumeWith(false);
        }
    }

    /**
     * The rendered note as a PDF of A4 pages (595 x 842 points), each page a JPEG slice of the
     * note; the objects are 1 catalog, 2 pages, then page, image and content for each page.
     */
    private void writePdf(final OutputStream os) throws IOException {
        final android.graphics.Bitmap bitmap = ExportTasksKt.renderViewer(595);
        final int width = bitmap.getWidth();
        // Slices keep the page's 595:842 ratio at the bitmap's own width: width 595 gives 842 rows
        // per page, and width 1190 gives 1684.
        final int sliceHeight = width * 842 / 595;
        // Ceiling division: 2000 rows in 842-row slices gives (2000 + 841) / 842 = 3 pages.
        final int pages = (bitmap.getHeight() + sliceHeight - 1) / sliceHeight;
        final java.io.ByteArrayOutputStream pdf = new java.io.ByteArrayOutputStream();
        final java.util.List<Integer> offsets = new java.util.ArrayList<>();
        pdf.write("%PDF-1.4\n".getBytes());
        final StringBuilder kids = new StringBuilder();
        // Page objects are 3, 6, 9 and so on, the numbers the loop below gives them; this list
        // must be built before object 2 is written.
        for (int i = 0; i < pages; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        writeObject(pdf, offsets, "<</Type/Catalog/Pages 2 0 R>>", null);
        writeObject(pdf, offsets, "<</Type/Pages/Kids[" + kids + "]/Count " + pages + ">>", null);
        for (int i = 0; i < pages; i++) {
            // Only the last slice can be short: with 2000 rows, page 3 takes 2000 - 2 * 842 = 316
            // rows.
            final int height = Math.min(sliceHeight, bitmap.getHeight() - i * sliceHeight);
            final java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            android.graphics.Bitmap.createBitmap(bitmap, 0, i * sliceHeight, width, height)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
            final float drawn = 842f * height / sliceHeight;
            writeObject(pdf, offsets, "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</XObject<</Im " + (4 + 3 * i)
                    + " 0 R>>>>/Contents " + (5 + 3 * i) + " 0 R>>", null);
            writeObject(pdf, offsets, "<</Type/XObject/Subtype/Image/Width " + width + "/Height " + height
                    + "/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/DCTDecode", jpeg.toByteArray());
            // Scales the image to 595 by drawn points and lifts it by 842 - drawn, so a short
            // slice sits at the top of the page. A 316-row slice starts at y 526, because PDF
            // space has its origin at the bottom left.
            writeObject(pdf, offsets, "<<", ("q 595 0 0 " + drawn + " 0 " + (842 - drawn) + " cm /Im Do Q").getBytes());
        }
        final int xref = pdf.size();
        // Entry 0 is the head of the free list; each object then gets its ten-digit offset in
        // number order, and Size below counts entry 0 as well.
        final StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (final int offset : offsets) {
            tail.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<</Size ").append(offsets.size() + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        pdf.write(tail.toString().getBytes());
        pdf.writeTo(os);
    }

    /** Writes the next object: a dictionary, or (stream not null) a dictionary opened in head, its Length and the stream. */
    private static void writeObject(final java.io.ByteArrayOutputStream pdf, final java.util.List<Integer> offsets, final String head, final byte[] stream) throws IOException {
        // An object's number is its position in offsets after this add, so objects must be written
        // in number order for the references above to hold.
        offsets.add(pdf.size());
        pdf.write(((offsets.size()) + " 0 obj\n" + head).getBytes());
        if (stream != null) {
            pdf.write(("/Length " + stream.length + ">>\nstream\n").getBytes());
            pdf.write(stream);
            pdf.write("\nendstream".getBytes());
        }
        pdf.write("\nendobj\n".getBytes());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
