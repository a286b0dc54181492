package de.symetix.mappecc.client.android.common.base;

/**
 * Projection order fixes cursor column indexes: 0 is the id, 1 the display name.
 */
public final class ContactsConstants {
	public static final Character DOT = '.';

	/**
	 * Projection of the contact id and display name columns.
	 */
	public static final String[] CONTACT_PROJECTION = {
			"_id",
			"display_name"
	};
}
