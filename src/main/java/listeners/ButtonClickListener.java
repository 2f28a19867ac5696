package listeners;

/** Told when a stake button list's selection changes. */
public interface ButtonClickListener {
    void onSelectionChanged();
}
