/*
 * Holds a mutable static ContentHost that stays null until assigned, plus one eagerly created
 * shared instance.
 */
package app.holder;

import app.content.ContentHost;

public final class ServiceLocator {
    public static ContentHost factory;

    public static final ServiceLocator instance = new ServiceLocator();
}
