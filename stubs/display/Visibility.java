// Stand-in for the video SDK's on-screen visibility of a participant (renamed).
package display;

public enum Visibility {
    UNKNOWN, VISIBLE, INVISIBLE
}
