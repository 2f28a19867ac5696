package com.apps.project5.network.model;

/** A roulette bet row. */
public class ASRouletteListData {
    public String name;
    public String sid;
    public double amount;
    public boolean lay;
}
