// Stand-in for an expression evaluator's node (renamed library).
package app.token;

import evaluation.EvaluationContext;

public interface Expression {
    Object evaluate(EvaluationContext context);
}
