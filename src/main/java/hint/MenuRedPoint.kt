package hint

import storage.StorageCheck

/** The main menu's red point asks the user to choose the local backup folder; it goes once one is chosen. */
object MenuRedPoint {
    @JvmStatic
    fun isDismissed(): Boolean = StorageCheck.isLocalAvailable()
}
