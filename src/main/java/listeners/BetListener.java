package listeners;

/** The bet handler that the betting rows' bindings hold: the game screen's view model. */
public interface BetListener {
}
