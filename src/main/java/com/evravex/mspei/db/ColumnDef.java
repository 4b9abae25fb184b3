/*
 * Describes one table column and renders it as a column clause; for example, "id", "integer", 0
 * gives "id integer not null default 0".
 */
package com.evravex.mspei.db;

final class ColumnDef {

	public String name;
	public String type;
	/** 默认值 */
	public Object defaultValue;

	

	@Override
	public final String toString() {
		return String.format("%s %s not null default %s", name, type,
				defaultValue);
	}

	public ColumnDef(String name, String type, Object def) {
		this.name = name;
		this.type = type;
		this.defaultValue = def;
	}
}
