/*
 * Maps one InputItem to a PairResult of input and output items.
 */
package app.scoring;

public interface Converter {
    PairResult<InputItem, OutputItem> convert(InputItem v);
}
