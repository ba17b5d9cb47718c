package e;

/** ActivityResultContracts.OpenDocument under its R8 name. */
public class b extends androidx.activity.result.contract.ActivityResultContracts.OpenDocument {
}
