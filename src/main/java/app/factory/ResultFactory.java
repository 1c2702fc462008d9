/*
 * Single-method factory whose create call yields a ResultValue.
 */
package app.factory;

import app.result.ResultValue;

public interface ResultFactory {

    ResultValue create();

}
