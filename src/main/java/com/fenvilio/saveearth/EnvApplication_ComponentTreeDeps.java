/*
 * An empty final class with no fields, methods or annotations.
 */
package com.fenvilio.saveearth;

public final class EnvApplication_ComponentTreeDeps {

}
