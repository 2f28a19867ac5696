package handlers;

/** The book screen that a my-bets list belongs to. */
public interface BookHandler {
}
