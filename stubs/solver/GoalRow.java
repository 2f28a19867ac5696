// Stand-in for ConstraintLayout's PriorityGoalRow (renamed): a goal row of the layout solver.
package solver;

public class GoalRow {
}
