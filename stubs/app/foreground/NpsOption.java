// Stand-in for the NPS survey's options (renamed), in the order the survey dialog reads them.
package app.foreground;

public enum NpsOption { SURVEY, RATING, FEEDBACK, CLOSE }
