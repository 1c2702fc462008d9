/*
 * Treats its one owner as a converter for apply or as curve parameters for evaluate. evaluate
 * passes the input through RangeMath.coerceIn with start and end before calling the inner curve.
 */
package app.dalvenix.di;

import curves.CurveParams;
import ranges.RangeMath;
import responses.ResponseMapper;

public final class CurveAdapter implements functions.Mapper, curves.CurveFunction {
    public final Object owner;

    public CurveAdapter(Object obj) {
        this.owner = obj;
    }

    @Override
    public Object apply(Object obj) {
        return (ResponseMapper) ((ResponseMapperConverter) this.owner).invoke(obj);
    }

    @Override
    public double evaluate(double d) {
        CurveParams curveParams = (CurveParams) this.owner;
        return curveParams.curve.evaluate(RangeMath.coerceIn(d, curveParams.start, curveParams.end));
    }
}
