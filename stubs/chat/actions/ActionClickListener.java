// Stand-in for a merged Zoho SalesIQ click lambda (kind 24: open a card's provider link): actions.ActionClickListener
// opens the link it holds.
package chat.actions;

public class ActionClickListener extends actions.ActionClickListener {
    public ActionClickListener(int kind, String link) {
        super(kind, link);
    }
}
