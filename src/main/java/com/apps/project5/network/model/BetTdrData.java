package com.apps.project5.network.model;

/** A highlight bet: the payload handed to the bet call. */
public class BetTdrData {
    public HighlightDataNew.Data.HighlightMatch.Section.Odd.BetData data;
}
