// Stand-in for Compose's Handle (renamed): which selection handle is dragged.
package app.suspend;

public enum SelectionMode { Cursor, SelectionStart, SelectionEnd }
