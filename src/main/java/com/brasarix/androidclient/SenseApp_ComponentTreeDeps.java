/*
 * Declares an empty final class with no fields or methods.
 */
package com.brasarix.androidclient;

public final class SenseApp_ComponentTreeDeps {
}
