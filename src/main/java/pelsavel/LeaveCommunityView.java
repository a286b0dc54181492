package pelsavel;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface LeaveCommunityView extends BaseView {
}
