package com.dalbevan.fprint;

import java.io.IOException;

/**
 * Renders a mapping or sequence tree into an output of type T.
 */
public interface Printer<T> {

    T print(Composite object) throws IOException;

}
