package poptip;

/** The wait dialog under the name BuyUI uses: LoadingTip.show(text), LoadingTip.dismiss(). */
public class LoadingTip extends m0_2 {
}
