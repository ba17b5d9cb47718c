package e;

/** ActivityResultContracts.OpenDocumentTree under its R8 name. */
public class c_2 extends androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree {
}
