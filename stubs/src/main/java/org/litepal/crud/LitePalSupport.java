/*
 * Stand-in for LitePal (org.litepal.guolindev:core), which the registry does not serve: the base of
 * the models kept in the {@link org.litepal.LitePal} database. Nothing in the app saves or queries
 * one, so it carries no operations.
 */
package org.litepal.crud;

public class LitePalSupport {
}
