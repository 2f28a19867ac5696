// Stand-in for an expression evaluator's context (renamed library).
package evaluation;

public class EvaluationContext {
}
