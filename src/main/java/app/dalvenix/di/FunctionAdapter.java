/*
 * Adapts an OptionalValueConverter to Mapper: apply passes its argument to the converter and casts
 * the result to OptionalValue.
 */
package app.dalvenix.di;

import app.optional.OptionalValue;

public final class FunctionAdapter implements functions.Mapper {
    public final OptionalValueConverter function;

    public FunctionAdapter(OptionalValueConverter function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        OptionalValueConverter converter = this.function;
        return (OptionalValue) converter.invoke(obj);
    }
}
