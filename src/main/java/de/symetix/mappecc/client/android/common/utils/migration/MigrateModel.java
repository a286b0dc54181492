/*
 * Carries one value being moved from an old storage key to a new one: build it with both keys and
 * a SaveLogic, set the data, then call save. Only newKey is used when saving. ParsingRule is an
 * empty marker interface, so only whether one was passed matters.
 */
package de.symetix.mappecc.client.android.common.utils.migration;

import lombok.Getter;

import persistence.SaveLogic;

public class MigrateModel {
	@Getter
	private final String oldKey;
	@Getter
	private final String newKey;
	private final SaveLogic saveLogic;
	@Getter
	private String data;
	private final ParsingRule parsingRule;

	@Override
	public String toString() {
		return "MigrateModel{" +
				"oldKey='" + oldKey + '\'' +
				", newKey='" + newKey + '\'' +
				", data='" + data + '\'' +
				'}';
	}

	public MigrateModel(final String oldKey, final String newKey, final SaveLogic saveLogic) {
		this(oldKey, newKey, saveLogic, null);
	}

	public MigrateModel(final String oldKey, final String newKey, final SaveLogic saveLogic, ParsingRule parsingRule) {
		this.oldKey = oldKey;
		this.newKey = newKey;
		this.saveLogic = saveLogic;
		this.parsingRule = parsingRule;
	}

	/**
	 * Any non-null ParsingRule turns the transform on. For example, "TRUE" is stored as "false",
	 * "yes" becomes null, and without a rule "yes" is kept as is.
	 */
	public void setDataWithParsingRule(final String data) {
		if (this.parsingRule != null) {
			// The parsing rule inverts boolean values; any other value becomes null.
			String parsed = null;
			if (data != null) {
				if (data.equalsIgnoreCase("true")) {
					parsed = "false";
				} else if (data.equalsIgnoreCase("false")) {
					parsed = "true";
				}
			}
			this.data = parsed;
		} else {
			this.data = data;
		}
	}

	/**
	 * Writes the current data under newKey. If no data was set yet, null is passed to SaveLogic.
	 */
	public void save() {
		saveLogic.save(newKey, data);
	}

	public interface ParsingRule {}
}
