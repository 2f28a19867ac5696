package app.events;

/** Posted when the picked Worli market changes: its market type. */
public final class MarketTypeChangedEvent {
    public String marketType;
}
