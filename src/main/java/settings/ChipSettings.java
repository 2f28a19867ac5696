package settings;

/** The stake chips' shared state: the first chip's value, the picked chip's value and position. */
public final class ChipSettings {
    public static int defaultValue;
    public static int selectedValue;
    public static int selectedChip;

    private ChipSettings() {
    }
}
