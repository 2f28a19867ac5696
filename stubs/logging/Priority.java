// Stand-in for Stream's log Priority (renamed).
package logging;

public enum Priority { VERBOSE, DEBUG, INFO, WARN, ERROR }
