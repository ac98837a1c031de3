/*
 * Function type that also reports how many parameters it takes.
 */
package reflection;

import functions.FunctionType;

public interface FunctionWithArity extends FunctionType {
    int getArity();
}
