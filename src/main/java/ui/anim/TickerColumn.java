package ui.anim;

/** One character column of a ticker: the width it now takes and the least width it may shrink to. */
public class TickerColumn {
    public String text = "";
    public float charWidth;
    public float currentWidth;
    public float minimumWidth;

    public void refreshMetrics() {
        currentWidth = Math.max(minimumWidth, text.length() * charWidth);
    }
}
