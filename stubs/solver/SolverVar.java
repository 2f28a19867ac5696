// Stand-in for ConstraintLayout's SolverVariable (renamed): its goal strengths, one per strength level.
package solver;

public class SolverVar {
    public final float[] strengths = new float[9];
}
