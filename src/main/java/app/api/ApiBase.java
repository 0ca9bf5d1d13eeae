/*
 * Declares an empty abstract base type with no members of its own.
 */
package app.api;

public abstract class ApiBase {
}
