/*
 * apply maps a value through a stored TokenResponseFunction. evaluate hands the owner, as
 * CurveSegments, to CurveTable.evaluate with the input. A wrong owner type makes the cast throw.
 */
package app.dalvenix.di;

import curves.CurveSegments;
import curves.CurveTable;
import responses.TokenResponse;

public final class CurveEvaluator implements functions.Mapper, curves.CurveFunction {
    public final Object owner;

    public CurveEvaluator(Object obj) {
        this.owner = obj;
    }

    @Override
    public Object apply(Object obj) {
        return (TokenResponse) ((TokenResponseFunction) this.owner).invoke(obj);
    }

    @Override
    public double evaluate(double d) {
        float[] values = CurveTable.values;
        return CurveTable.evaluate((CurveSegments) this.owner, d);
    }
}
