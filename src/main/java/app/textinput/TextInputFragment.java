package app.textinput;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * A free-text input screen; its field's edits reach the presenter through FieldTextWatcher (kind 6).
 */
public final class TextInputFragment extends BaseFragment<TextInputPresenter> {
}
