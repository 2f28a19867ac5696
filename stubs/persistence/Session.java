// Stand-in for Room's transaction handle (renamed) that the chat queries run in.
package persistence;

public class Session {
}
