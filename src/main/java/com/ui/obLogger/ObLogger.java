/*
 * Declares a final class that has no fields or methods.
 */
package com.ui.obLogger;

public final class ObLogger {
}
