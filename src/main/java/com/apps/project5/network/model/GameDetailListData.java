package com.apps.project5.network.model;

import java.util.List;

/** A match's markets; its sections have the highlight section's shape. */
public class GameDetailListData extends BaseResponse {
    public static class Datum {
        public List<Section> section;

        public static class Section extends HighlightDataNew.Data.HighlightMatch.Section {
        }
    }
}
