package e;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.PickVisualMedia under its R8 name, taking its request under the R8 name j_2; c_2 is ImageOnly. */
public class d_2 extends ActivityResultContract<androidx.activity.result.j_2, Uri> {
    private final ActivityResultContracts.PickVisualMedia media = new ActivityResultContracts.PickVisualMedia();

    @Override
    public Intent createIntent(Context context, androidx.activity.result.j_2 input) {
        return media.createIntent(context, new PickVisualMediaRequest.Builder().setMediaType(input.a.type).build());
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return media.parseResult(resultCode, intent);
    }

    /** ActivityResultContracts.PickVisualMedia.ImageOnly. */
    public static final class c_2 {
        public static final c_2 a = new c_2();
        final ActivityResultContracts.PickVisualMedia.VisualMediaType type = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
    }
}
