package casinoinfo;

import gameinfo.GameInfoDialog;

/** GameInfoDialog under the name the table screens use. */
public class CasinoInfoDialog extends GameInfoDialog {
    public CasinoInfoDialog(String gameId) {
        super(gameId);
    }
}
