package poptip;

/** The wait dialog under the name the WebDAV login uses: Poptip.show(text), Poptip.dismiss(). */
public class Poptip extends m0_2 {
}
