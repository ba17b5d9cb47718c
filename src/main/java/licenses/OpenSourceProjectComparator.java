package licenses;

import java.util.Comparator;

/** Orders projects by name, ignoring case. */
public final class OpenSourceProjectComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ((OpenSourceProject) a).name.compareToIgnoreCase(((OpenSourceProject) b).name);
    }
}
