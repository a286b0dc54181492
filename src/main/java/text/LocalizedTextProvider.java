package text;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View contract of the community settings screen (LocalizedTextSource); adds nothing to BaseView2.
 */
public interface LocalizedTextProvider extends BaseView2 {
}
