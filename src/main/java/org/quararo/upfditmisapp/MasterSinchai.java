/*
 * Declares an empty class with no fields or methods.
 */
package org.quararo.upfditmisapp;

public class MasterSinchai {
}
