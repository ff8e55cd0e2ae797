/*
 * An empty final class with no fields or methods, which can't be subclassed.
 */
package com.selritra.mgassistant;

public final class EmptyHolder {
}
