// Stand-in for the payment service that would confirm a Pro purchase: no such service is reachable
// here, so every order reads as unpaid and Pro is never turned on by it.
package billing;

public final class PaymentCheck {
    /** Whether the payment service has a completed Pro payment for this install. */
    public static boolean isPaid() {
        return false;
    }
}
