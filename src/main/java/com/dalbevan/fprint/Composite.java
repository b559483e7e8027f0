/*
 * Container values: a Primitive that also reports its element count.
 */
package com.dalbevan.fprint;

public interface Composite extends Primitive {

    public int size();

    public boolean isEmpty();

}
