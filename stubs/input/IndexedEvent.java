// Stand-in for Compose's ImeAction (renamed value class).
package input;

public final class IndexedEvent {
    public final int index;

    public IndexedEvent(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexedEvent && ((IndexedEvent) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
