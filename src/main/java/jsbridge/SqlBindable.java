/*
 * Pairs an SQL string with the step that binds its arguments to a statement.
 */
package jsbridge;

import sqlite.StatementBinder;

public interface SqlBindable
{
   public abstract String getSql();
   public abstract void bindArgs(StatementBinder bindings);
}
