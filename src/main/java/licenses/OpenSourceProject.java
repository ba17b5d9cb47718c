package licenses;

/** An open source project the app uses: its name and, when it has one, its link. */
public final class OpenSourceProject {
    public final String name;
    public final String url;

    public OpenSourceProject(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
