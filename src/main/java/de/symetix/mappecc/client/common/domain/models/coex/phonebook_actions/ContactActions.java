package de.symetix.mappecc.client.common.domain.models.coex.phonebook_actions;

/**
 * What to do with the phone book once the contacts permission is settled: pick a contact, or
 * nothing.
 */
public abstract class ContactActions {

    private ContactActions() {
    }

    public static final class SelectContact extends ContactActions {
        public static final SelectContact INSTANCE = new SelectContact();

        private SelectContact() {
        }
    }

    public static final class NoContactAction extends ContactActions {
        public static final NoContactAction INSTANCE = new NoContactAction();

        private NoContactAction() {
        }
    }
}
