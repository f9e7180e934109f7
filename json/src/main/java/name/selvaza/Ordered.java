/*
 * Orders implementations by an integer from getOrder, defaulting to 0; compareTo looks only at
 * that value.
 */
package name.selvaza;

import org.jetbrains.annotations.NotNull;

public interface Ordered<T extends Ordered<T>> extends Comparable<T> {

    default int getOrder() {
        return 0;
    }

    @Override
    default int compareTo(@NotNull T other) {
        return Integer.compare(getOrder(), other.getOrder());
    }

}
